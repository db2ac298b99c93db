package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 处理RecyclerView表格的item SpanSize不同时对应位置间距不一样的问题
 */
public class SpanAwareGridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spanCount; // 列数
    private int spacing; // Item间距

    public SpanAwareGridSpacingDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // The layout manager must be a GridLayoutManager.
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // Top and bottom are halved, so adjacent rows sum to spacing, for example 5 + 5 = 10. The
        // list's own top and bottom edges get only half.
        if (lp.getSpanSize() == spanCount) {// 占一行
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing / 2;
            outRect.top = spacing / 2;
        } else {// 未占满一行
            // The span index is the item's starting column. Only an item whose span ends in column
            // spanCount - 1 gets the full right edge.
            int column = lp.getSpanIndex(); // 当前Item占的列
            if (column == 0) { // 第一列
                outRect.left = spacing;
                outRect.right = spacing / 2;
            } else if (column + lp.getSpanSize() - 1 == spanCount - 1) { // 最后一列
                outRect.left = spacing / 2;
                outRect.right = spacing;
            } else { // 中间列
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
            }
            outRect.bottom = spacing / 2;
            outRect.top = spacing / 2;
        }
    }
}
