/*
 * Sets item offsets for a vertical StaggeredGridLayoutManager: no space on the outer left and
 * right, half the gap on each side where two columns meet, and a full spacing below every item.
 * The column comes from the span index the layout manager assigned to the view.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * StaggeredGridLayoutManager的间隔类
 */
public class StaggeredGridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;
    private int orientation;

    /**
     * @param spacing     间隔
     * @param spanCount   列数
     * @param orientation 布局方向，仅处理StaggeredGridLayoutManager.VERTICAL
     */
    public StaggeredGridSpacingDecoration(int spacing, int spanCount, int orientation) {
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        int column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();

        // For any other orientation this method sets no offsets.
        if (orientation == StaggeredGridLayoutManager.VERTICAL) {
            //两边无间隔
            outRect.left = 0;
            outRect.right = 0;
            // With a single column there is no shared edge, so both sides stay 0.
            if (spanCount != 1) {
                // spanCount - column equals spanCount only for column 0 and equals 1 only for the
                // last column. For example, spacing 20 over 3 columns gives right 10, then 10/10,
                // then left 10, so each inner gap is 20.
                if ((spanCount - column) == spanCount) {
                    //第一列右边为中间间隔的一半
                    outRect.right = spacing / 2;
                } else if ((spanCount - column) == 1) {
                    //最后一列左边为中间间隔的一半
                    outRect.left = spacing / 2;
                } else {
                    outRect.left = spacing / 2;
                    outRect.right = spacing / 2;
                }
            }
            // Every item, in any column, gets the full spacing below it; this is the only vertical
            // separation.
            outRect.bottom = spacing;
        }
    }
}
