/*
 * Dims the whole screen and cuts clear holes over the views listed in GuideViewBean entries, then
 * places a finger animation, an arrow icon and a text label around those holes. show stores the
 * list and posts one layoutBean call per view; each call records that view's global visible rect,
 * and the overlay adds itself to the parent once the number of calls equals the list size.
 * dispatchDraw reads the stored rects on every frame to clear the holes and move the child views.
 * onTouchEvent turns a tap inside the target view's rect into a click on that view and then calls
 * dismiss, which removes the overlay.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.bean.GuideViewBean;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

import vch.qfq.raise_chicken_lib.R;

/**
 * The chainable setters return this, so the overlay can be set up in one expression before show is
 * called.
 */
public class GuideView extends FrameLayout {
    private static final String TAG = "GuideView";
    /**
     * targetRect is filled in only when a bean's view is this exact instance, so the target must
     * also be in the list passed to show for taps to get through.
     */
    private View targetView;//用于touch的控件
    private ContentLocation contentLocation;
    private LottieAnimationView fingerLottie;
    private View fingerTargetView;
    private boolean fingerEnabled;

    private int textOffsetX;
    private int textOffsetY;

    /**
     * layoutBean raises this count once per run that gets past the tag check, and the overlay is
     * added when it reaches guideBeans.size().
     */
    private volatile int attachedCount;
    /**
     * Points to the same Rect object the matching bean holds, not a copy.
     */
    private Rect targetRect;
    private ImageView guideIcon;//箭头图标
    private View iconAnchorView;

    /**
     * 箭头相对于打标中心位置的偏移
     */
    private int iconOffsetX;

    /**
     * 箭头相对于打标中心位置的偏移
     */
    private int iconOffsetY;

    private TextView contentText;
    private List<GuideViewBean> guideBeans;
    private int maskAlpha;
    private final Paint paint;
    private boolean touchDown; // 记录手指按下的点在高亮的控件内。
    private View auxView;
    private int guideIndex;
    private ViewGroup parentGroup;
    private CloseListener closeListener;

    public enum ContentLocation {
        LEFT, CENTER, RIGHT
    }


    public GuideView(@NonNull Context context) {
        this(context, null);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Anti-aliasing smooths the edges of rounded holes; dispatchDraw also swaps this paint's
        // xfermode in and out.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        touchDown = false;
        fingerEnabled = false;
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflating with this as root attaches the layout's children directly to the overlay, so
        // findViewById on root or on this finds the same views.
        View root = LayoutInflater.from(context).inflate(R.layout.view_guide, this);
        fingerLottie = root.findViewById(R.id.finger_lottie);
        contentText = root.findViewById(R.id.tv_guide_content);
        guideIcon = findViewById(R.id.iv_guide_icon);
    }

    /**
     * Runs from a callback posted to the bean's view, so that view has been laid out before
     * getGlobalVisibleRect fills its rect.
     */
    private void layoutBean(GuideViewBean bean, ViewGroup viewGroup) {
        // Reuses the bean's Rect if it has one and creates it only the first time.
        if (bean.getRect() == null) {
            bean.setRect(new Rect());
        }
        bean.getView().getGlobalVisibleRect(bean.getRect());
        if (bean.getView() == targetView) {
            targetRect = bean.getRect();
        }
        setTag("GuideView2");
        // findViewWithTag also checks viewGroup itself and all its descendants, so once any
        // GuideView tagged this way is inside the group, later calls stop here without counting.
        if (viewGroup.findViewWithTag("GuideView2") instanceof GuideView) {
            return;
        }
        attachedCount++;
        // With three beans, the first two posted calls only count to 1 and 2, and the third adds
        // the overlay.
        if (attachedCount == guideBeans.size()) {
            viewGroup.addView(this);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (guideBeans != null) {
            // The offscreen layer keeps the CLEAR drawing below from erasing the window content
            // under the overlay; only the dim fill inside this layer gets holes.
            int layerId = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG);
            // A black fill at alpha CC (204 of 255, about 80 percent) forms the mask.
            canvas.drawColor(Color.parseColor("#CC000000"));
            // With CLEAR, every shape drawn with this paint makes its area fully transparent,
            // whatever the paint's color.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            for (GuideViewBean viewBean :
                    guideBeans) {
                if (viewBean != null && viewBean.getRect() != null) {
                    if (viewBean.getRadius() > 0) {
                        canvas.drawRoundRect(new RectF(viewBean.getRect()), viewBean.getRadius(), viewBean.getRadius(), paint);
                    } else {
                        canvas.drawRect(viewBean.getRect(), paint);
                    }
                    if (fingerEnabled&&fingerTargetView != null && viewBean.getView() != null) {
                        if (viewBean.getView() == fingerTargetView) {
                            // Centers the finger on the hole: with a rect left of 100 and width
                            // 200 and a finger width of 60, left becomes 100 + 100 - 30 = 170 and
                            // right becomes 230.
                            int fingerWidth = fingerLottie.getWidth();
                            int fingerHeight = fingerLottie.getHeight();
                            // Setting bounds directly bypasses the layout pass, and it is repeated
                            // on every draw, so these positions win over the ones the layout gave.
                            fingerLottie.setLeft(viewBean.getRect().left + viewBean.getRect().width() / 2 - fingerWidth / 2);
                            fingerLottie.setRight(fingerLottie.getLeft() + fingerWidth);
                            fingerLottie.setTop(viewBean.getRect().top + viewBean.getRect().height() / 2 - fingerHeight / 2);
                            fingerLottie.setBottom(fingerLottie.getTop() + fingerHeight);
                        }
                    }
                    if (iconAnchorView != null && viewBean.getView() != null) {
                        if (viewBean.getView() == iconAnchorView) {
                            int iconWidth = guideIcon.getWidth();
                            int iconHeight = guideIcon.getHeight();
                            Rect rect = viewBean.getRect();
                            // Centers the icon over the hole and then shifts it by iconOffsetX;
                            // the icon's bottom sits at the hole's top plus iconOffsetY, so a zero
                            // offset puts the arrow just above the hole.
                            int left = rect.left + rect.width() / 2 - iconWidth / 2;
                            guideIcon.setLeft(left + iconOffsetX);
                            guideIcon.setRight(guideIcon.getLeft() + iconWidth);
                            guideIcon.setBottom(viewBean.getRect().top + iconOffsetY);
                            guideIcon.setTop(guideIcon.getBottom() - iconHeight);
                        }
                    }
                    //摆放文字
                    {
                        // This block does not read viewBean, so it gives the same result for each
                        // bean with a rect. It follows guideIcon's top, so the text sits above the
                        // arrow placed just before.
                        int width = contentText.getWidth();
                        int height = contentText.getHeight();
                        // Centered x: with an overlay width of 1080 and a text width of 400, drawX
                        // is 540 - 200 = 340.
                        int drawX = getWidth() / 2 - width / 2;
                        if (contentLocation == ContentLocation.CENTER) {
                            contentText.setLeft(drawX + textOffsetX);
                            contentText.setRight(contentText.getLeft() + width);
                        } else if (contentLocation == ContentLocation.RIGHT) {
                            contentText.setRight(getWidth() + textOffsetX);
                            contentText.setLeft(contentText.getRight() - width);
                        } else {
                            contentText.setLeft(textOffsetX);
                            contentText.setRight(contentText.getLeft() + width);
                        }
                        contentText.setBottom(guideIcon.getTop() + textOffsetY);
                        contentText.setTop(contentText.getBottom() - height);
                    }
                }
            }
            // The same paint is passed to saveLayer on the next frame, so CLEAR is reset before
            // the layer is restored and before the paint is reused.
            paint.setXfermode(null);
            canvas.restoreToCount(layerId);
        }
        // Children are drawn after the layer is restored, so the finger, icon and text appear on
        // top of the mask instead of being cleared.
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting every event keeps touches away from the children and from everything under
        // the overlay; all input comes to onTouchEvent.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Bounds are inclusive on all four edges.
                if (targetRect != null && event.getX() >= targetRect.left
                        && event.getX() <= targetRect.right
                        && event.getY() >= targetRect.top
                        && event.getY() <= targetRect.bottom) {
                    touchDown = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Both the down and the up must land inside the rect. A press that starts outside
                // never sets touchDown, so lifting inside does nothing.
                if (targetRect != null && touchDown
                        && event.getX() >= targetRect.left
                        && event.getX() <= targetRect.right
                        && event.getY() >= targetRect.top
                        && event.getY() <= targetRect.bottom) {
                    if (targetView != null) {
                        targetView.performClick();
                    }
                    // Taps outside the target are consumed and leave the overlay showing.
                    dismiss();
                }
                // Cleared on every up, so each gesture starts fresh.
                touchDown = false;
                break;
            default:
                break;
        }
        // Returning true for ACTION_DOWN is what makes the later ACTION_UP arrive here.
        return true;
    }

    public void setCloseGuideListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * 设置小手指的lottie动画
     * @param lottieJson json名称
     * @param imageAssetsFolder lottie动画的图片目录
     */
    public void setLottieRes(String lottieJson, String imageAssetsFolder, boolean needStart, boolean isLoop){
        if(fingerLottie == null){
            return;
        }
        // An empty or null name keeps whatever animation is already set.
        if(!TextUtils.isEmpty(lottieJson)){
            fingerLottie.setAnimation(lottieJson);
        }
        if(!TextUtils.isEmpty(imageAssetsFolder)){
            fingerLottie.setImageAssetsFolder(imageAssetsFolder);
        }
        if(needStart){
            fingerLottie.playAnimation();
        }
        if(isLoop){
            // In Lottie, a repeat count of -1 means repeat forever, and 0 plays once.
            fingerLottie.setRepeatCount(-1);
        }else{
            fingerLottie.setRepeatCount(0);
        }
    }
    public void setLottieViewSize(int width, int height){
        if(fingerLottie == null){
            return;
        }
        // The cast requires the finger view's parent in view_guide to be a RelativeLayout; any
        // other parent type throws ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fingerLottie.getLayoutParams();
        params.width = width;
        params.height = height;
    }

    public void show(ViewGroup viewGroup, List<GuideViewBean> guideViewBeanList) {
        // If either argument is null, nothing is stored or scheduled.
        if (viewGroup != null && guideViewBeanList != null) {
            parentGroup = viewGroup;
            guideBeans = guideViewBeanList;
            for (GuideViewBean bean :
                    guideViewBeanList) {
                if (bean != null && bean.getView() != null) {
                    // A bgColor of 0 is treated as unset, so fully transparent black cannot be
                    // applied this way.
                    if (bean.isNeedAddBg() && bean.getBgColor() != 0) {
                        bean.getView().setBackgroundColor(bean.getBgColor());
                    }
                    // Each bean is laid out on its own view's message queue, so the rects are
                    // taken after those views are laid out.
                    bean.getView().post(() -> layoutBean(bean, viewGroup));
                }
            }
        }
    }

    public GuideView setAuxView(View auxView) {
        this.auxView = auxView;
        return this;
    }

    /**
     * 指定那个View要用手指
     * @param fingerTargetView view
     * @return this
     */
    public GuideView setFingerTargetView(View fingerTargetView) {
        this.fingerTargetView = fingerTargetView;
        return this;
    }

    /**
     * 设置是否需要显示电机小手指
     * @param fingerEnabled 是否需要显示电机小手指
     * @return this
     */
    public GuideView setFingerEnabled(boolean fingerEnabled) {
        this.fingerEnabled = fingerEnabled;
        // This only hides the finger; passing true does not make it visible again here.
        if(!fingerEnabled){
            if(fingerLottie != null){
                fingerLottie.setVisibility(View.INVISIBLE);
            }
        }
        return this;
    }

    public GuideView setIconAnchorView(View iconAnchorView) {
        this.iconAnchorView = iconAnchorView;
        return this;
    }

    public GuideView setContentText(String contentText) {
        // Null or empty text leaves the current label text unchanged.
        if (!TextUtils.isEmpty(contentText) && this.contentText != null) {
            this.contentText.setText(contentText);
        }
        return this;
    }

    /**
     * 文字相对于箭头的偏移
     */
    public GuideView setTextOffsetY(int textOffsetY) {
        this.textOffsetY = textOffsetY;
        return this;
    }

    public void dismiss() {
        if (guideBeans != null) {
            for (GuideViewBean bean :
                    guideBeans) {
                if (bean != null && bean.getView() != null && bean.isNeedAddBg()) {
                    // Sets the whole background to null, which drops any background the view had,
                    // not only the color applied in show.
                    bean.getView().setBackground(null);
                }
            }
        }
        if (fingerEnabled && fingerLottie != null) {
            if (fingerLottie.isAnimating()) {
                fingerLottie.cancelAnimation();
            }
        }
        if (closeListener != null) {
            // The listener runs before the overlay is removed from its parent.
            closeListener.close();
        }
        if (parentGroup != null) {
            try {
                // Any exception from removing the view is caught and printed, so dismiss does not
                // throw from here.
                parentGroup.removeView(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 箭头相对于打标位置的偏移
     */
    public GuideView setIconOffsetY(int iconOffsetY) {
        this.iconOffsetY = iconOffsetY;
        return this;
    }

    public GuideView setTextOffsetX(int textOffsetX) {
        this.textOffsetX = textOffsetX;
        return this;
    }

    /**
     * 箭头相对于打标中心位置的偏移
     */
    public GuideView setIconOffsetX(int iconOffsetX) {
        this.iconOffsetX = iconOffsetX;
        return this;
    }

    public GuideView setContentLocation(ContentLocation contentLocation) {
        this.contentLocation = contentLocation;
        return this;
    }

    public GuideView setGuideIndex(int guideIndex) {
        this.guideIndex = guideIndex;
        return this;
    }

    public GuideView setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public GuideView setMaskAlpha(int maskAlpha) {
        this.maskAlpha = maskAlpha;
        return this;
    }

    public interface CloseListener {
        void close();
    }
}
