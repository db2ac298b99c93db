/*
 * Lays a dark overlay over a parent group with a rounded hole over a given rectangle, and closes
 * itself after a three-second countdown or when the experience text is tapped. show adds it once
 * and starts the timer. dispatchDraw paints the dimmed layer with the hole, and onLayout moves a
 * placeholder view over the hole. The timer finish and the text tap both call the listener, then
 * hide.
 */
package app.identify.measureguide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.SizeUtils;

import com.identify.app.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 类 名 称：MeasureEnterGuideView
 * 类 描 述：测量入口引导蒙层，镂空显示引导区域，倒计时结束后自动关闭
 **/
public class MeasureEnterGuideView extends FrameLayout {

    private Paint maskPaint;//镂空画笔
    private Rect guideRect;//引导矩形
    private ConstraintLayout rootLayout;
    private ViewGroup parentGroup;
    private ConstraintSet constraintSet;
    private TextView experienceText;
    private View emptyView;//此view的位置移动

    private DismissListener dismissListener;

    private CountDownTimer countDownTimer;


    public MeasureEnterGuideView(@NonNull Context context) {
        this(context, null);
    }

    public MeasureEnterGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeasureEnterGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        bindClicks();

    }
    /**
     * A null parent or rect is ignored. The tag is set before the search while this view is still
     * detached, so a match means another guide is already in the parent, and this one is then
     * neither added nor timed.
     */
    public void show(ViewGroup parentGroup,Rect rect,DismissListener dismissListener){
        if(parentGroup!=null&&rect!=null){
            this.parentGroup=parentGroup;
            this.guideRect=rect;
            this.dismissListener=dismissListener;
            setTag("measureEnterGuideView");
            View view = parentGroup.findViewWithTag("measureEnterGuideView");
            if(!(view instanceof MeasureEnterGuideView)){
                parentGroup.addView(this);
                startCountdown();
            }
        }

    }


    /**
     * parentGroup is cleared after removal, so a repeated call does nothing more.
     */
    public void hide(){
        if(parentGroup!=null){
            try {
                parentGroup.removeView(this);
                cancelCountdown();
                parentGroup=null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private void initView(Context context){
        maskPaint=new Paint();
        maskPaint.setAntiAlias(true);
        View rootView =LayoutInflater.from(context).inflate(
                AppResources.layout.pub_identify_4_view_measure_enter_guide,
                MeasureEnterGuideView.this);
        rootLayout=rootView.findViewById(AppResources.id.cl_parent);
        emptyView=rootView.findViewById(AppResources.id.guide_empty_view);
        experienceText=rootView.findViewById(AppResources.id.tv_experience);
        constraintSet=new ConstraintSet();
        // A snapshot of the inflated constraints; onLayout edits this copy and applies it back to
        // rootLayout.
        constraintSet.clone(rootLayout);
    }

    private void bindClicks(){
        // Tapping the countdown text closes the guide early, with the same listener call that the
        // timer finish makes.
        QfqFunctionUtil.setClickEvent(experienceText, () -> dismiss());
        //空白区域不处理
        QfqFunctionUtil.setClickEvent(rootLayout, () -> {
        });
        QfqFunctionUtil.setClickEvent(emptyView, () -> {
        });

    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The offscreen layer lets CLEAR erase only this view's dim color, not what the parent
        // drew underneath.
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint, Canvas.ALL_SAVE_FLAG);
        canvas.drawColor(getContext().getResources().getColor(
                AppResources.color.pub_identify_alpha_80_000000));
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Corners are 15 dp; guideRect is set by show before the view is added, so it is present
        // when drawing.
        canvas.drawRoundRect(new RectF(guideRect), SizeUtils.dp2px(15),SizeUtils.dp2px(15),maskPaint);
        // Reset before the next frame, where maskPaint is passed to saveLayer again.
        maskPaint.setXfermode(null);
        canvas.restoreToCount(saveCount);
        // Children draw after the restore, so the layout's views sit above both the dim color and
        // the hole.
        super.dispatchDraw(canvas);

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if(guideRect!=null){
            // The rect's left and top become margins from rootLayout's edges, so the rect is read
            // in this overlay's coordinates.
            constraintSet.setMargin(emptyView.getId(),ConstraintSet.LEFT, guideRect.left);
            constraintSet.setMargin(emptyView.getId(),ConstraintSet.TOP, guideRect.top);
            constraintSet.constrainWidth(emptyView.getId(),guideRect.width());
            constraintSet.constrainHeight(emptyView.getId(),guideRect.height());
            constraintSet.applyTo(rootLayout);
        }
    }

    private void dismiss(){
        if(dismissListener!=null){
            dismissListener.onDismiss();
        }
        hide();
    }

    private void startCountdown(){
        // Keeps a second timer from starting while one is running.
        if(countDownTimer!=null){
            return;
        }
        // Runs 3000 ms in 1000 ms steps; the label shows whole seconds left by integer division,
        // e.g. 2999 ms shows "2s".
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                experienceText.setText(String.format(getResources().getString(AppResources.string.pub_identify_experience), millisUntilFinished/1000+"s"));
            }

            @Override
            public void onFinish() {
                if(dismissListener!=null){
                    dismissListener.onDismiss();
                }
                hide();
            }
        };
        countDownTimer.start();
    }

    private void cancelCountdown(){
        if(countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer=null;
        }
    }


    public interface DismissListener{
        void onDismiss();
    }

}
