/*
 * Shows a bitmap icon on a transparent SurfaceView drawn above the window and bounces it
 * diagonally around the view's bounds on a background render thread. Layout attributes set the
 * icon size, image, start corner and first direction. surfaceChanged records the surface size and
 * places the icon once, surfaceCreated starts the render loop if the bitmap decoded, and
 * surfaceDestroyed stops it. The render thread updates iconRect, and the UI thread's touch
 * handling reads it to detect taps on the icon, which are reported through OnIconClickListener.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

import vch.qfq.raise_chicken_lib.R;

public class FloatingView extends SurfaceView implements SurfaceHolder.Callback,Runnable {
    private final String styleableKey = "muccxskw3";
    private Context context;
    private boolean running = false;
    private int startLocation = 0;
    /**
     * Raw attribute value mapped to a Status in surfaceChanged: 0 LEFT_UP, 1 RIGHT_UP, 2
     * LEFT_DOWN, 3 or anything else RIGHT_DOWN.
     */
    private int motorDirection = 3;
    /**
     * Keeps later surfaceChanged calls from resetting the icon's position and direction.
     */
    private boolean positioned = false;
    private float iconWidth;
    private float iconHeight;
    private int iconResId;
    private int viewWidth;
    private int viewHeight;
    private SurfaceHolder holder;
    private Rect iconRect;
    private Bitmap icon;
    private Thread thread;
    private Paint paint;
    /**
     * Travel angle in degrees, measured so that X moves tan(angle) pixels per vertical pixel;
     * starts at 60 and flips to 90 - angle on every bounce, so it alternates between 60 and 30.
     */
    private int angle;
    private double slope;
    /**
     * baseX and lastY anchor the current straight segment (its X and Y at the last bounce), and
     * the icon's X is derived from how far currentY has moved from lastY.
     */
    private float baseX,lastY,currentX,currentY;
    private Status direction;
    private OnIconClickListener clickListener;

    public FloatingView(Context context) {
        this(context,null);
    }

    public FloatingView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public FloatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initFromAttributes(attrs);
    }

    private void notifyClick() {
        clickListener.onIconClick();
    }

    private void initFromAttributes(AttributeSet attrs) {
        // Default icon size of 60 by 70 dp, kept unless the layout supplies a positive width and
        // height.
        iconWidth = SizeUtils.dp2px(60);
        iconHeight = SizeUtils.dp2px(70);
        if (attrs!=null){
            TypedArray array = context.obtainStyledAttributes(attrs,R.styleable.FloatingView);
            if (array!=null){
                startLocation = array.getInt(R.styleable.FloatingView_floating_startLocation,0);
                motorDirection = array.getInt(R.styleable.FloatingView_floating_motorDirection,3);
                float width = array.getDimension(R.styleable.FloatingView_floating_iconWidthSize,iconWidth);
                float height = array.getDimension(R.styleable.FloatingView_floating_iconHeightSize,SizeUtils.dp2px(70));
                // Both sizes are replaced together, so a zero or negative value for either keeps
                // the defaults for both.
                if (width>0&&height>0){
                    iconWidth = width;
                    iconHeight = height;
                }
                // When the attribute is absent the id is -1. When no attributes are given at all,
                // the id stays 0.
                iconResId = array.getResourceId(R.styleable.FloatingView_floating_iconRes,-1);
                array.recycle();
            }
        }
        holder = getHolder();
        holder.addCallback(this);
        angle = 60;
        direction = Status.RIGHT_DOWN;
        setBackgroundColor(Color.TRANSPARENT);
        // Together with the transparent pixel format and the CLEAR fill each frame, this lets the
        // icon float over content below the view.
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSPARENT);
        paint = new Paint();
        icon = null;
        try{
            // A decode failure leaves icon null, which stops surfaceCreated from starting the
            // render thread.
            icon = BitmapFactory.decodeResource(context.getResources(),iconResId);
        }catch (Exception e){
            e.printStackTrace();
        }
        // tan(60°) ≈ 1.732, so the icon first moves about 1.73 px sideways for each pixel down or
        // up.
        slope = Math.tan(angle*(Math.PI/180));
        iconRect = new Rect();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                float y = event.getY();
                // A press inside the icon is consumed only when a listener is set, so that the
                // matching ACTION_UP is delivered to this view.
                if (x>=iconRect.left&&x<=iconRect.right&&y>=iconRect.top&&y<=iconRect.bottom){
                    if (clickListener!=null){
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                x = event.getX();
                y = event.getY();
                // A tap counts only if the finger also lifts inside the icon's current rectangle,
                // which may have moved since the press because the render thread keeps updating
                // it.
                if (x>=iconRect.left&&x<=iconRect.right&&y>=iconRect.top&&y<=iconRect.bottom){
                    if (clickListener!=null){
                        ThreadUtils.runOnUiThread(this::notifyClick);
                        return true;
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    // Moves the icon one pixel per frame along a diagonal line and bounces it off the view edges.
    @Override
    public void run() {
        // Each pass locks the canvas, clears it, advances the icon one step in the current
        // direction, draws it and posts the frame. Only the four diagonal Status values move the
        // icon, and any other value just posts a cleared frame.
        while (running){
            Canvas canvas = null;
            try{
                synchronized (holder){
                    canvas = holder.lockCanvas();
                    if (canvas==null){
                        // No frame is available, so the loop retries. The finally block posts
                        // nothing because canvas is null.
                        continue;
                    }
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    switch (direction){
                        case LEFT_UP:
                            // The icon's height cancels out, leaving baseX - (lastY - currentY) *
                            // slope. X is computed from currentY before the step, so it lags Y by
                            // one frame.
                            currentX = baseX-(float)((lastY-iconRect.height())*slope-(currentY-iconRect.height())*slope);
                            currentY = currentY-1;
                            iconRect.left = (int) currentX;
                            iconRect.top = (int)currentY;
                            iconRect.right = (int)(currentX+iconWidth);
                            iconRect.bottom = (int)(currentY+iconHeight);
                            canvas.drawBitmap(icon,null,iconRect,paint);
                            // Each edge check flips the angle and starts a new segment from the
                            // current point. If both edges are hit in the same frame, the second
                            // check sets the final direction and the angle is flipped twice,
                            // returning to its previous value.
                            if (currentY<=0){
                                direction = Status.LEFT_DOWN;
                                baseX = currentX;
                                lastY = currentY;
                                angle = 90 - angle;
                                slope = Math.tan(angle*(Math.PI/180));
                            }
                            if (currentX<=0){
                                direction = Status.RIGHT_UP;
                                baseX = 0;
                                lastY = currentY;
                                angle = 90 - angle;
                                slope = Math.tan(angle*(Math.PI/180));
                            }
                            break;
                        case LEFT_DOWN:
                            // Going down and left: X = baseX - (currentY - lastY) * slope, so X
                            // shrinks as Y grows.
                            currentX = baseX-(float)((currentY-iconRect.height())*slope-(lastY-iconRect.height())*slope);
                            currentY = currentY+1;
                            iconRect.left = (int) currentX;
                            iconRect.top = (int)currentY;
                            iconRect.right = (int)(currentX+iconWidth);
                            iconRect.bottom = (int)(currentY+iconHeight);
                            canvas.drawBitmap(icon,null,iconRect,paint);
                            if (currentX<=0){
                                direction = Status.RIGHT_DOWN;
                                baseX = 0;
                                lastY = currentY;
                                angle = 90 - angle;
                                slope = Math.tan(angle*(Math.PI/180));
                            }
                            if (currentY>=viewHeight-iconRect.height()){
                                direction = Status.LEFT_UP;
                                baseX = currentX;
                                // The bottom bounce anchors the new segment at the lowest allowed
                                // top edge, not at currentY.
                                lastY = viewHeight-iconRect.height();
                                angle = 90 - angle;
                                slope = Math.tan(angle*(Math.PI/180));
                            }
                            break;
                        case RIGHT_DOWN:
                            // For example, from baseX = 0, lastY = 0, currentY = 0 with slope
                            // 1.732: the first frame gives X = 0 and Y becomes 1, and the second
                            // gives X ≈ 1.73 and Y becomes 2.
                            currentX = baseX+(float)((currentY-iconRect.height())*slope-(lastY-iconRect.height())*slope);
                            currentY = currentY+1;
                            iconRect.left = (int) currentX;
                            iconRect.top = (int)currentY;
                            iconRect.right = (int)(currentX+iconWidth);
                            iconRect.bottom = (int)(currentY+iconHeight);
                            canvas.drawBitmap(icon,null,iconRect,paint);
                            // Edge limits use iconRect's integer size, truncated from the float
                            // iconWidth and iconHeight, so the stop point can differ from the
                            // drawn size by under a pixel.
                            if (currentY>=viewHeight-iconRect.height()){
                                direction = Status.RIGHT_UP;
                                baseX = currentX;
                                lastY = currentY;
                                angle = 90 - angle;
                                slope = Math.tan(angle*(Math.PI/180));
                            }
                            if (currentX>=viewWidth-iconRect.width()){
                                direction = Status.LEFT_DOWN;
                                baseX = currentX;
                                lastY = currentY;
                                angle = 90 - angle;
                                slope = Math.tan(angle*(Math.PI/180));
                            }
                            break;
                        case RIGHT_UP:
                            // Going up and right: X = baseX + (lastY - currentY) * slope, so X
                            // grows as Y shrinks.
                            currentX = baseX+(float)((lastY-iconRect.height())*slope-(currentY-iconRect.height())*slope);
                            currentY = currentY-1;
                            iconRect.left = (int) currentX;
                            iconRect.top = (int)currentY;
                            iconRect.right = (int)(currentX+iconWidth);
                            iconRect.bottom = (int)(currentY+iconHeight);
                            canvas.drawBitmap(icon,null,iconRect,paint);
                            if (currentX>=viewWidth-iconRect.width()){
                                direction = Status.LEFT_UP;
                                baseX = currentX;
                                lastY = currentY;
                                angle = 90 - angle;
                                slope = Math.tan(angle*(Math.PI/180));
                            }
                            if (currentY<=0){
                                direction = Status.RIGHT_DOWN;
                                baseX = currentX;
                                lastY = currentY;
                                angle = 90 - angle;
                                slope = Math.tan(angle*(Math.PI/180));
                            }
                            break;
                    }
                }
            }catch (Exception e){
                // Any drawing error ends the loop after this frame. The finally block still posts
                // a canvas that was locked.
                if (thread!=null){
                    thread.interrupt();
                }
                running = false;
                e.printStackTrace();
            }finally {
                if (canvas!=null&&holder!=null){
                    holder.unlockCanvasAndPost(canvas);
                }
            }
        }
    }

    public void setClickListener(OnIconClickListener listener) {
        this.clickListener = listener;
    }

    public void setDrawing(boolean drawing) {
        // Only changes the loop flag. Setting false ends the render loop after its current frame,
        // and setting true does not start a new thread.
        this.running = drawing;
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        // Stored on every size change, so later bounces use the new bounds even though the
        // position is set only once.
        viewWidth = width;
        viewHeight = height;
        // The start position and direction are applied only on the first size change.
        if (!positioned){
            positioned = true;
            // Start positions: 0 or any other value is top-left, 1 top-right, 2 bottom-left, 3
            // bottom-right, 4 left middle, 5 right middle and 6 centre. In each case the anchor
            // and the current point are the same.
            switch (startLocation){
                case 0:
                default:
                    baseX = 0;
                    lastY = 0;
                    currentX = 0;
                    currentY = 0;
                    break;
                case 1:
                    baseX = viewWidth-iconWidth;
                    lastY = 0;
                    currentX = baseX;
                    currentY = 0;
                    break;
                case 2:
                    baseX = 0;
                    lastY = viewHeight-iconHeight;
                    currentX = baseX;
                    currentY = lastY;
                    break;
                case 3:
                    baseX = viewWidth-iconWidth;
                    lastY = viewHeight-iconHeight;
                    currentX = baseX;
                    currentY = lastY;
                    break;
                case 4:
                    baseX = 0;
                    lastY = (viewHeight-iconHeight)/2;
                    currentX = baseX;
                    currentY = lastY;
                    break;
                case 5:
                    baseX = viewWidth-iconWidth;
                    lastY = (viewHeight-iconHeight)/2;
                    currentX = baseX;
                    currentY = lastY;
                    break;
                case 6:
                    baseX = (viewWidth-iconWidth)/2;
                    lastY = (viewHeight-iconHeight)/2;
                    currentX = baseX;
                    currentY = lastY;
                    break;
            }
            switch (motorDirection){
                case 0:
                    direction = Status.LEFT_UP;
                    break;
                case 1:
                    direction = Status.RIGHT_UP;
                    break;
                case 2:
                    direction = Status.LEFT_DOWN;
                    break;
                case 3:
                default:
                    direction = Status.RIGHT_DOWN;
                    break;
            }
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // Without a decoded bitmap no thread is started, and nothing is drawn or bounced.
        if (icon!=null){
            running = true;
            thread = new Thread(this);
            thread.start();
        }
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // The loop exits on its next check. This method does not wait for the thread, so a frame
        // in progress may still finish.
        running = false;
    }

    /**
     * Only the four diagonal values are set and handled by the render loop.
     */
    public enum Status{
        LEFT_UP,UP,RIGHT_UP,RIGHT,RIGHT_DOWN,DOWN,LEFT_DOWN,LEFT
    }
    public interface OnIconClickListener {
        void onIconClick();
    }
}
