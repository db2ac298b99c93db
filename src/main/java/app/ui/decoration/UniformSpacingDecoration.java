/*
 * Spaces the items of a horizontal or vertical RecyclerView list evenly, choosing which sides get
 * space from the orientation constant and the includeEdge flag. Each item's adapter position is
 * compared with 0 to add the leading edge, or with the last index to drop the trailing gap, so
 * each gap gets a single spacing.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 等间距分割(适用横向或竖向列表)，
 * 若为横向列表，则间隔 -- Item -- 间隔 -- Item -- 间隔
 * 若为竖向列表，则间隔 |Item|间隔|Item|间隔|Item|间隔|
 */
public class UniformSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int orientation;
    private boolean includeEdge;

    /**
     * 横向列表
     */
    public static final int ORIENTATION_HORIZONTAL = 0;

    /**
     * 竖向列表
     */
    public static final int ORIENTATION_VERTICAL = 1;

    /**
     * @param spacing     间隔大小（单位 px）
     * @param orientation 列表的布局方向，传入UniformSpacingDecoration.ORIENTATION_HORIZONTAL
     *                    或UniformSpacingDecoration.ORIENTATION_VERTICAL
     * @param includeEdge 是否包括两边的边界, 传入ture意味着两边和两个item之间的间距一样
     */
    public UniformSpacingDecoration(int spacing, int orientation, boolean includeEdge) {
        this.spacing = spacing;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    /**
     * @param outRect 用于为每个item指定间隔
     * @param view    沿Item的布局参数可找到其对应的position
     * @param parent  本RecyclerView
     * @param state   RecyclerView的当前状态
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base offsets are the starting point. Sides not set below keep them, and an
        // orientation other than the two constants adds nothing.
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // Only the no-edge branch uses this, to recognise the last item.
        int itemCount = parent.getAdapter().getItemCount();
        //传入ture两边和两个item之间的间距一样
        if (includeEdge) {
            // Example with spacing 16 and three items: each item gets right 16 and the first also
            // gets left 16, giving 16 item 16 item 16 item 16, with 16 above and below the whole
            // row.
            if (orientation == ORIENTATION_HORIZONTAL) {
                outRect.right = spacing;
                outRect.bottom = spacing;
                outRect.top = spacing;
                //第一个Item的左侧需空一个spacing，其它的只由右侧一个spacing控制间隔
                if (position == 0)
                    outRect.left = spacing;
            } else if (orientation == ORIENTATION_VERTICAL) {
                //左右以及下面只需要一个item的spacing，当只有在Item是第一个位置时在上方设置spacing即可，其余的都由下面的spacing为其上下分开
                outRect.left = spacing;
                outRect.right = spacing;
                // A bottom offset on every item plus a top offset on position 0 repeats that
                // pattern vertically: 16 before the first item, 16 between items and 16 after the
                // last.
                outRect.bottom = spacing;
                //只有第一个有上边距，其它间距都由上面那个Item的下边距造成
                if (position == 0)
                    outRect.top = spacing;
            }
        } else {
            if (orientation == ORIENTATION_HORIZONTAL) {
                // Without edges, every item except the last gets a trailing right offset, so the
                // space appears only between items and never before the first or after the last.
                if (position != itemCount - 1)
                    outRect.right = spacing;
            } else if (orientation == ORIENTATION_VERTICAL) {
                // Same rule along the vertical axis, using a bottom offset.
                if (position != itemCount - 1) {
                    outRect.bottom = spacing;
                }
            }
        }
    }
}
