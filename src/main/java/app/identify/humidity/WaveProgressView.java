/*
 * Draws a drop-shaped gauge filled with a gradient up to a percentage, with a ripple marking the
 * surface. onSizeChanged builds the gradient and places the control points. onDraw rebuilds the
 * outline from those points, finds the fill level along the outline and clips the fill to the
 * drop. setPercent animates currentPercent from 0 through setCurrentPercent, and each step redraws
 * the view.
 */
package app.identify.humidity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.identify.app.AppResources;

/**
 * 类 名 称：WaveProgressView
 * 类 描 述：水滴形进度view，按百分比填充液体并绘制水面波纹
 **/
public class WaveProgressView  extends View {

    private Paint outlinePaint;//边缘画笔
    private Paint fillPaint;//填充液体的画笔
    private Paint ripplePaint;//水面波纹画笔
    private Path clipPath;//裁剪区域
    private Path wavePath;//边缘路径
    private Path ripplePath;

    private LinearGradient gradient;

    /**
     * Fill level in percent: 0 puts the surface at the bottom tip and 100 at the top tip.
     */
    private int currentPercent;
    private String tag = "cscvhcafm5";//tag
    /**
     * Reused across setPercent calls, so a new call restarts the same animator rather than
     * starting a second one.
     */
    private ObjectAnimator percentAnimator;

    private PathMeasure pathMeasure;

    private PointF topCenterPoint;
    private PointF bottomCenterPoint;
    private PointF leftPoint;
    private PointF topRightPoint;
    private PointF bottomLeftPoint;
    private PointF bottomRightPoint;


    public WaveProgressView(Context context) {
        this(context, null);
    }

    public WaveProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public WaveProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        initPoints();
        initPaths();
        initPaints();
    }

    private void initPoints(){
        topCenterPoint=new PointF();
        bottomCenterPoint=new PointF();
        leftPoint=new PointF();
        bottomLeftPoint=new PointF();
        topRightPoint=new PointF();
        bottomRightPoint=new PointF();
    }

    private void initPaths(){
        wavePath=new Path();
        clipPath=new Path();
        ripplePath=new Path();
    }

    private void initPaints(){
        outlinePaint=new Paint();
        outlinePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffefefef));
        outlinePaint.setAntiAlias(true);
        fillPaint=new Paint();
        ripplePaint=new Paint();
        ripplePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff6eb9fa));
        ripplePaint.setAntiAlias(true);
    }

    /**
     * The gradient spans the full height, so it and the points must be rebuilt whenever the size
     * changes.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //设置填充色的颜色渐变
        gradient = new LinearGradient(0, 0, 0, getHeight(), getResources().getColor(AppResources.color.pub_identify_ff95d6fc), getResources().getColor(AppResources.color.pub_identify_ff5cacf8), Shader.TileMode.MIRROR);
        fillPaint.setShader(gradient);
        layoutPoints();
    }

    /**
     * Coordinates left unset stay 0. The drop therefore starts at a top tip (w/2, 0) and curves
     * toward (0, 0.41h) and (0, h) to end at the bottom center (w/2, h), mirrored on the right.
     */
    private void layoutPoints(){
        float centerX = getWidth() / 2f;
        topCenterPoint.x=centerX;
        bottomCenterPoint.x=centerX;
        bottomCenterPoint.y=getHeight();
        leftPoint.y=getHeight()*0.41f;
        bottomLeftPoint.y=getHeight();
        topRightPoint.x=getWidth();
        bottomRightPoint.x=getWidth();
        bottomRightPoint.y=bottomLeftPoint.y;
        topRightPoint.y=leftPoint.y;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onDraw(Canvas canvas) {
        // 绘制水滴形边缘
        wavePath.reset();
        wavePath.moveTo(topCenterPoint.x, topCenterPoint.y);
        wavePath.cubicTo(leftPoint.x, leftPoint.y, bottomLeftPoint.x, bottomLeftPoint.y, bottomCenterPoint.x, bottomCenterPoint.y);
        wavePath.cubicTo(bottomRightPoint.x, bottomRightPoint.y, topRightPoint.x, topRightPoint.y,  topCenterPoint.x, topCenterPoint.y);
        canvas.drawPath(wavePath, outlinePaint);
        // The closed outline starts at the top tip and runs down the left side first, so half its
        // length lands on the bottom center.
        pathMeasure=new PathMeasure(wavePath,true);
        float pathLength = pathMeasure.getLength();
        float distance = pathLength / 2;

        float[] pathBuffer=new float[2];
        float[] tangent=new float[2];
        float y=getHeight();
        // The distance shrinks linearly with the percent: 0 gives half the length (bottom, y = h),
        // 50 gives a quarter (a point on the left curve), and 100 gives zero (the top tip).
        distance = distance - currentPercent * distance / 100;
        boolean posTan = pathMeasure.getPosTan(distance, pathBuffer, tangent);
        if (posTan) {
            y=pathBuffer[1];
        }else{
            // getPosTan fails when the path has no length, as before layout; the level then falls
            // back to a plain height fraction, e.g. 25% of 200 px gives y = 150.
            y=getHeight()-getHeight()*currentPercent/100f;
        }
        //剪切水滴形区域
        clipPath.reset();
        clipPath.moveTo(0,y);
        clipPath.lineTo(0,getHeight());
        clipPath.lineTo(getWidth(),getHeight());
        clipPath.lineTo(getWidth(),y);
        clipPath.close();
        // Path.op needs API 19, hence the annotation on onDraw; intersecting the rectangle below y
        // with the outline keeps the fill inside the drop.
        clipPath.op(wavePath, Path.Op.INTERSECT);
        canvas.drawPath(clipPath,fillPaint);
        if (posTan) {
            ripplePath.reset();
            ripplePath.moveTo(pathBuffer[0],y);
            // pathBuffer[0] is the left surface edge and the shape is symmetric, so the right edge
            // is the width minus it and distanceX is the surface width.
            float distanceX=getWidth()-pathBuffer[0]*2;
            float maxY = Math.max(0, y - 20);
            float minY = Math.min(getHeight(), y + distanceX / 4f);
            // 画一个波纹
            ripplePath.quadTo(getWidth()/2f, maxY, getWidth() - pathBuffer[0], y);
            ripplePath.quadTo(getWidth()/2f, minY, pathBuffer[0], y);
            canvas.drawPath(ripplePath, ripplePaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setCurrentPercent(int percent) {
        this.currentPercent = percent;
        postInvalidate();
    }

    private ObjectAnimator createPercentAnimator(int percent) {
        if (percentAnimator == null) {
            // The animator finds setCurrentPercent through this property name on each frame, so
            // renaming that setter stops the animation.
            percentAnimator = ObjectAnimator.ofInt(this, "currentPercent", 0);
        }
        percentAnimator.setDuration(2000);
        // Every call restarts from 0 over two seconds, so the fill always rises from empty to the
        // new value.
        percentAnimator.setIntValues(0, percent);
        return percentAnimator;
    }

    public void setPercent(int percent) {
        createPercentAnimator(percent).start();
    }

}
