/*
 * Draws a drawable divider under each visible RecyclerView child, spanning the list's width minus
 * its horizontal padding, and skips the last visible child while drawLastDivider is false.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import vch.qfq.raise_chicken_lib.R;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;
    private boolean drawLastDivider = false;

    public SimpleDividerItemDecoration(Context context) {
        divider = context.getResources().getDrawable(R.drawable.default_shape_recyclerview_divider);
    }

    public SimpleDividerItemDecoration(Context context, @DrawableRes int resId) {
        divider = context.getResources().getDrawable(resId);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // With 5 attached children, 4 dividers are drawn. With 0 children the count becomes -1 and
        // the loop does not run.
        if (!drawLastDivider) {
            childCount = childCount - 1;
        }
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Each divider starts at the child's bottom plus its bottom margin and is as tall as
            // the drawable's intrinsic height. For example, a bottom of 200, a margin of 8 and a
            // height of 2 give bounds from 208 to 210.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }
}
