/*
 * A full-screen overlay that walks the user through numbered guide steps. It dims everything and
 * cuts see-through holes around views handed in by the setters. show adds it to a parent and calls
 * nextStep. nextStep either removes the overlay once the step passes the last one, or requests
 * layout and refreshes the text and button. onLayout places the text block next to the highlighted
 * view and records the rectangles that the touch handlers let through; dispatchDraw reads the same
 * step value to choose which holes to punch. Ground mode ends after step 4, otherwise after step
 * 5.
 */
package app.identify.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.identify.core.R;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class GuideView2 extends FrameLayout {

    /**
     * View highlighted and used to place the text block in every step except 2. onLayout reads it
     * unguarded, so it must be set before show.
     */
    private View otherStepView;
    private LinearLayout contentLayout;
    private TextView contentText;
    private TextView nextButton;
    /**
     * Starts at 0; show calls nextStep at once, so the first visible step is 1.
     */
    private int step = 0;
    private View aimView;
    private View stepTwoView;
    /**
     * Stored by show; dismiss does nothing while it is null.
     */
    private ViewGroup parentGroup;
    /**
     * Picks the text variants for steps 3 to 5 and whether the sequence ends after step 4 (true)
     * or step 5 (false), so set it before show.
     */
    private boolean groundMode = false;

    public GuideView2(@NonNull Context context) {
        this(context, null);
    }

    public GuideView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initViews must run before bindEvents, which attaches the listener to the nextButton that
        // initViews looks up.
        initViews(context);
        bindEvents();
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(nextButton, () -> {
           onNextClicked();
        });
    }

    private void initViews(Context context) {
        // Inflating with this as root attaches the layout to this FrameLayout, so the lookups
        // below search its children.
        View view = LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_guide, this);
        contentLayout = view.findViewById(R.id.ll_content);
        contentText = view.findViewById(R.id.tv_content);
        nextButton = view.findViewById(R.id.tv_next);
    }


    private void onNextClicked() {
        nextStep();
    }

    /**
     * Shared by saveLayer as the layer paint and by the hole drawing; its xfermode is switched on
     * and off inside dispatchDraw.
     */
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void dispatchDraw(Canvas canvas) {
        //离屏绘制
        int layerId = canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint, Canvas.ALL_SAVE_FLAG);
        canvas.drawColor(Color.parseColor("#CC000000"));
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));//设置橡皮擦模式
        // Step 2 cuts one hole rounded by 26dp around stepTwoView. Step 1 cuts none. Any other
        // step cuts two plain rectangles, around otherStepView and aimView; aimView is not
        // null-checked here.
        if (step == 2) {
            Rect aimRect = new Rect();
            stepTwoView.getGlobalVisibleRect(aimRect);
            canvas.drawRoundRect(new RectF(aimRect), SizeUtils.dp2px(26), SizeUtils.dp2px(26), maskPaint);
        } else if (step != 1) {
            Rect aimRect = new Rect();
            otherStepView.getGlobalVisibleRect(aimRect);
            canvas.drawRect(aimRect, maskPaint);
            aimView.getGlobalVisibleRect(aimRect);
            canvas.drawRect(aimRect, maskPaint);
        }
        // This has to be reset before restoreToCount, because maskPaint is also the layer's
        // compositing paint, and compositing with CLEAR would wipe the whole layer.
        maskPaint.setXfermode(null);//恢复混合模式
        canvas.restoreToCount(layerId);
        // Children, such as the text block and the next button, are drawn after the mask so they
        // sit on top of the dim fill.
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean ret = super.dispatchTouchEvent(ev);
        return ret;
    }

    // 可点击区域：下一步按钮、当前步骤高亮区域、目标区域
    private Rect nextRect;
    /**
     * Filled only when step is above 2, and only when an aim view was set.
     */
    private Rect aimRect;
    /**
     * Holds the rectangle that onLayout measured for the step, except in step 1, where it keeps
     * its previous value.
     */
    private Rect stepRect;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // For down, move and up, a touch inside the next-button, step or aim rectangle falls back
        // to FrameLayout's default handling, so it can reach a child. Any other touch returns true
        // and is intercepted, so no child sees it. The bounds checks include every edge.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_DOWN:
                if (nextRect != null) {
                    if ((ev.getX() >= nextRect.left && ev.getX() <= nextRect.right) && (ev.getY() >= nextRect.top && ev.getY() <= nextRect.bottom)) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                if (stepRect != null) {
                    if ((ev.getX() >= stepRect.left && ev.getX() <= stepRect.right) && (ev.getY() >= stepRect.top && ev.getY() <= stepRect.bottom)) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                if (aimRect != null) {
                    if ((ev.getX() >= aimRect.left && ev.getX() <= aimRect.right) && (ev.getY() >= aimRect.top && ev.getY() <= aimRect.bottom)) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (nextRect != null) {
                    if ((ev.getX() >= nextRect.left && ev.getX() <= nextRect.right) && (ev.getY() >= nextRect.top && ev.getY() <= nextRect.bottom)) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                if (stepRect != null) {
                    if ((ev.getX() >= stepRect.left && ev.getX() <= stepRect.right) && (ev.getY() >= stepRect.top && ev.getY() <= stepRect.bottom)) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                if (aimRect != null) {
                    if ((ev.getX() >= aimRect.left && ev.getX() <= aimRect.right) && (ev.getY() >= aimRect.top && ev.getY() <= aimRect.bottom)) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                return true;
        }
        // Any other action, such as cancel, is always intercepted.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touches inside one of the rectangles get FrameLayout's own handling. For a view that is
        // not clickable this returns false, so the parent can offer the event to views beneath the
        // overlay. Touches outside return true and are consumed, which blocks everything below.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (nextRect != null) {
                    if ((ev.getX() >= nextRect.left && ev.getX() <= nextRect.right) && (ev.getY() >= nextRect.top && ev.getY() <= nextRect.bottom)) {
                        return super.onTouchEvent(ev);
                    }
                }
                if (stepRect != null) {
                    if ((ev.getX() >= stepRect.left && ev.getX() <= stepRect.right) && (ev.getY() >= stepRect.top && ev.getY() <= stepRect.bottom)) {
                        return super.onTouchEvent(ev);
                    }
                }
                if (aimRect != null) {
                    if ((ev.getX() >= aimRect.left && ev.getX() <= aimRect.right) && (ev.getY() >= aimRect.top && ev.getY() <= aimRect.bottom)) {
                        return super.onTouchEvent(ev);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (nextRect != null) {
                    if ((ev.getX() >= nextRect.left && ev.getX() <= nextRect.right) && (ev.getY() >= nextRect.top && ev.getY() <= nextRect.bottom)) {
                        return super.onTouchEvent(ev);
                    }
                }
                if (stepRect != null) {
                    if ((ev.getX() >= stepRect.left && ev.getX() <= stepRect.right) && (ev.getY() >= stepRect.top && ev.getY() <= stepRect.bottom)) {
                        return super.onTouchEvent(ev);
                    }
                }
                if (aimRect != null) {
                    if ((ev.getX() >= aimRect.left && ev.getX() <= aimRect.right) && (ev.getY() >= aimRect.top && ev.getY() <= aimRect.bottom)) {
                        return super.onTouchEvent(ev);
                    }
                }
                return true;
        }
        // Move and every other action are consumed here.
        return true;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // FrameLayout lays the children out first; the lines below then overwrite the text block's
        // top and bottom, and the overwrite is redone on every layout pass.
        super.onLayout(changed, left, top, right, bottom);
        //通过测量获取高度  把高度赋值给layout对应位置方面布置指导内容
        Rect rect = new Rect();
        // Measured in raw pixels, not dp.
        int offset = 100;
        // Step 2 puts the text block 100px below stepTwoView; any other step puts it 100px above
        // otherStepView, keeping its measured height. Example: if otherStepView's global top is
        // 1200 and the block is 300 tall, the block spans 800 to 1100.
        if (step == 2) {
            stepTwoView.getGlobalVisibleRect(rect);
            contentLayout.setTop(rect.bottom + offset);
            contentLayout.setBottom(contentLayout.getTop() + contentLayout.getMeasuredHeight());
        } else {
            otherStepView.getGlobalVisibleRect(rect);
            contentLayout.setBottom(rect.top - offset);
            contentLayout.setTop(contentLayout.getBottom() - contentLayout.getMeasuredHeight());
        }
        if (step != 1) {
            // In step 1 the highlighted rectangle is not made tappable, since stepRect is only
            // assigned in other steps.
            stepRect = rect;
        }
        if (step > 2) {
            if (aimRect == null) {
                aimRect = new Rect();
            }
            // If no aim view is set, aimRect stays empty or keeps its last bounds.
            if (aimView != null) {
                aimView.getGlobalVisibleRect(aimRect);
            }
        }
        if (nextRect == null) {
            nextRect = new Rect();
        }
        // Refreshed on every layout, so the tappable button area follows the button wherever it
        // moves.
        nextButton.getGlobalVisibleRect(nextRect);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAimView(View aimView) {
        this.aimView = aimView;
    }

    public void setGroundMode(boolean groundMode) {
        this.groundMode = groundMode;
    }

    /**
     * Builds the text for the current step. Each case looks up a literal keyword and, when it is
     * found, colours that many characters red starting at its first occurrence. Steps 3 to 5 read
     * Base64-encoded resources and decode them; step 4 in ground mode and step 5 outside it share
     * one format string and fill in a step-number resource. Only steps 1 and 2 set nextContent.
     */
    public void setGuideContent() {
        String content = null;
        String nextContent = null;
        SpannableString spanContent = null;
        switch (step) {
            case 1:
                content = getContext().getResources().getString(R.string.pub_identify_operation_guide_one);
                spanContent = new SpannableString(content);
                int item = content.indexOf("胸前");
                if (item != -1) {
                    spanContent.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.pub_identify_ffef2626)), item, item + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                nextContent = getContext().getResources().getString(R.string.pub_identify_next_step);
                break;

            case 2:
                content = getContext().getResources().getString(R.string.pub_identify_operation_guide_two);
                spanContent = new SpannableString(content);
                int offset = content.indexOf("物体状态");
                if (offset != -1) {
                    spanContent.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.pub_identify_ffef2626)), offset, offset + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                nextContent = getContext().getResources().getString(R.string.pub_identify_next_step);
                break;

            case 3:
                if (groundMode) {
                    content = Base64Utils.decodeStr(getContext().getResources().getString(R.string.pub_identify_operation_guide_three));
                } else {
                    content = Base64Utils.decodeStr(getContext().getResources().getString(R.string.pub_identify_operation_guide_three_not_fall_the_ground));
                }
                spanContent = new SpannableString(content);
                if (groundMode) {
                    int offset1 = content.indexOf("底部");
                    if (offset1 != -1) {
                        spanContent.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.pub_identify_ffef2626)), offset1, offset1 + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    int offset1 = content.indexOf("底部正下方地面");
                    if (offset1 != -1) {
                        spanContent.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.pub_identify_ffef2626)), offset1, offset1 + 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
            case 4:
                if (groundMode) {
                    content = String.format(Base64Utils.decodeStr(getContext().getResources().getString(R.string.pub_identify_operation_guide_last)), getContext().getResources().getString(R.string.pub_identify_four));
                } else {
                    content = Base64Utils.decodeStr(getContext().getResources().getString(R.string.pub_identify_operation_guide_four));
                }
                spanContent = new SpannableString(content);
                if (groundMode) {
                    int offset1 = content.indexOf("顶部");
                    if (offset1 != -1) {
                        spanContent.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.pub_identify_ffef2626)), offset1, offset1 + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    int offset1 = content.indexOf("底部");
                    if (offset1 != -1) {
                        spanContent.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.pub_identify_ffef2626)), offset1, offset1 + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
            case 5:
                if (!groundMode) {
                    // In ground mode step 5 is never shown, because nextStep dismisses the overlay
                    // first, so content stays null there.
                    content = String.format(Base64Utils.decodeStr(getContext().getResources().getString(R.string.pub_identify_operation_guide_last)), getContext().getResources().getString(R.string.pub_identify_five));
                    spanContent = new SpannableString(content);
                    int offset1 = content.indexOf("顶部");
                    if (offset1 != -1) {
                        spanContent.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.pub_identify_ffef2626)), offset1, offset1 + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
        }
        // From step 3 onward nextContent is null, so the next button is hidden.
        if (StringUtils.isEmpty(nextContent)) {
            if (nextButton != null) {
                nextButton.setVisibility(GONE);
            }
        } else {
            if (nextButton != null) {
                nextButton.setText(nextContent);
                nextButton.setVisibility(VISIBLE);
            }
        }
        // With no content, the text view is hidden; otherwise the styled span is preferred over
        // the plain string.
        if (StringUtils.isEmpty(content)) {
            if (contentText != null) {
                contentText.setVisibility(GONE);
            }
        } else {
            if (contentText != null) {
                if (spanContent != null) {
                    contentText.setText(spanContent);
                } else {
                    contentText.setText(content);
                }
                contentText.setVisibility(VISIBLE);
            }
        }
    }

    public void setOtherStepView(View otherStepView) {
        this.otherStepView = otherStepView;
    }

    public void setStepTwoView(View stepTwoView) {
        this.stepTwoView = stepTwoView;
    }

    /**
     * Before removing the overlay, this clears the backgrounds of otherStepView and aimView. Any
     * exception is printed and swallowed, so a failed removal leaves the overlay in place.
     */
    public void dismiss() {
        if (parentGroup != null) {
            try {
                if (otherStepView != null) {
                    otherStepView.setBackground(null);
                }
                if (aimView != null) {
                    aimView.setBackground(null);
                }
                parentGroup.removeView(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Example in ground mode: calls one to four show steps 1 to 4, and the fifth call makes step
     * 5, which is above 4, so the overlay is dismissed. Outside ground mode a sixth call is
     * needed.
     */
    public void nextStep() {
        step++;
        if (groundMode) {
            if (step > 4) {
                dismiss();
                return;
            }
        } else {
            if (step > 5) {
                dismiss();
                return;
            }
        }
        // requestLayout only schedules onLayout; it runs after setGuideContent has changed the
        // text, so the new step's placement and rectangles use the updated content.
        requestLayout();
        setGuideContent();
    }

    public void show(ViewGroup viewGroup) {
        if (viewGroup == null) {
            return;
        }
        // parentGroup is stored even when the early return below is taken.
        parentGroup = viewGroup;
        setTag("guideView");
        // 已经添加过引导页时不重复添加
        if (viewGroup.findViewWithTag("guideView") instanceof GuideView2) {
            return;
        }
        viewGroup.addView(this);
        nextStep();
    }
}
