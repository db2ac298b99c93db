/*
 * Gives every cell of a grid RecyclerView the same horizontal space by splitting each gap between
 * neighbouring items so that each column gives up equal width. Rows are separated with top and
 * bottom offsets.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 均分宽度
 */
public class EqualGridSpacingDecoration extends RecyclerView.ItemDecoration {

    private boolean includeEdge;
    private int spacing; // Item间距
    private int spanCount; // 列数

    /**
     * @param spacing     子Item间隔
     * @param spanCount   列数
     * @param includeEdge 是否包括两边的边界, 传入ture意味着两边和两个item之间的间距一样
     */
    public EqualGridSpacingDecoration(int spacing, int spanCount, boolean includeEdge) {
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);
        // Adapter position modulo spanCount equals the column only while every item takes one
        // span.
        int column = position % spanCount;
        // Example with spacing 30 and 3 columns: with edges, left/right are 30/10, 20/20 and
        // 10/30, so every gap and both edges are 30. Without edges they are 0/20, 10/10 and 20/0.
        // In both cases each column's sum is equal.
        if (includeEdge) {
            //左边距为spacing - 列号*spacing/spanCount
            outRect.left = spacing - column * spacing / spanCount;
            //右边距为(列号 + 1)*spacing/spanCount
            outRect.right = (column + 1) * spacing / spanCount;

            //第一行顶部边距为spacing
            if (position < spanCount) {
                outRect.top = spacing;
            }
            //底部边距为spacing
            outRect.bottom = spacing;
        } else {
            //左边距为列号*spacing/spanCount
            outRect.left = column * spacing / spanCount;
            //右边距为spacing - (列号 + 1)*spacing/spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            //除第一行外顶部边距为spacing
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
