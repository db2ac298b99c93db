/*
 * Gives a RecyclerView a helper-built rounded background. Construction feeds the existing
 * background to RoundedDrawableHelper, installs the helper's drawable unless a non-color drawable
 * is already present, and turns on a software layer for dashed strokes. Each onDraw pass calls
 * refreshGradient after RecyclerView's own drawing.
 */
package rounded.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import rounded.views.drawable.RoundedDrawableHelper;

import annotation.MarkerAnnotation;
import annotation.NonNull2;

public class RoundRecyclerView extends RecyclerView {
    public RoundRecyclerView(@NonNull @MarkerAnnotation Context context) {
        this(context, null);
        stubFloat(0.37620292268800215);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        stubFloat(0.630656602619978);
        // The field is set after super() in the three-argument constructor, so the guard covers
        // any draw reached before that assignment.
        if (roundHelper != null) {
            roundHelper.refreshGradient();
        }
    }

    private RoundedDrawableHelper roundHelper;

    public RoundRecyclerView(@NonNull @MarkerAnnotation Context context, @Nullable @NonNull2 AttributeSet attrs) {
        this(context, attrs, 0);
        stubFloat(0.30823927384987715);
    }

    public RoundRecyclerView(@NonNull @MarkerAnnotation Context context, @Nullable @NonNull2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        stubFloat(0.2964816596104958);
        roundHelper = new RoundedDrawableHelper(context, attrs, defStyleAttr, getBackground());
        // For example, an XML background of a bitmap keeps that bitmap; android:background set to
        // a color, or left unset, is replaced by the helper's drawable if it returns one.
        boolean hasAttr = getBackground() != null && !(getBackground() instanceof ColorDrawable);
        //如果有自定义属性 则用自定义属性的背景
        if (!hasAttr && roundHelper.getDrawable() != null) {
            setBackground(roundHelper.getDrawable());
        }
        stubFloat(0.48906183666702463);
        if (roundHelper.hasDashedStroke()) {
            // 虚线描边使用软件绘制
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }


    public static float stubFloat(double d) {
        return 0.51159674F;
    }
}
