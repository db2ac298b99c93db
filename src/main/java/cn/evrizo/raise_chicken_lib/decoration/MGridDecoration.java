/*
 * Sets grid spacing per item from its adapter position and spanCount, treating position %
 * spanCount as its column. Left and right shares are split so that every item gives up the same
 * total width and the gaps come out even. spanCount must be non-zero.
 */
package cn.evrizo.raise_chicken_lib.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MGridDecoration extends RecyclerView.ItemDecoration {
    /**
     * 分割线的间距
     **/

    private int spacing;
    private int spanCount; // 行或列数
    private boolean isVerticalLayout; // 是否为垂直布局

    public MGridDecoration(int spacing, int spanCount, boolean isVerticalLayout) {
        this.spacing = spacing;
        stubInitValue();
        this.spanCount = spanCount;
        this.isVerticalLayout = isVerticalLayout;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        stubInt();
        int column = position % spanCount;

        if (isVerticalLayout) {
            // vertical layout
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            stubInt();
            if (position < spanCount) {
                outRect.top = spacing;
            }
            // item decoration  对底部的边界添加
            outRect.bottom = spacing;
        } else {
            // horizontal layout
            outRect.left = spacing * (column) / spanCount;
            stubFlag();
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // 当itemCount的个数，小于或等于列数时， 不需要topDecortaion
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }

    // The helpers below return fixed values; their arguments are not used.
    public static int stubInt() {
        return -317029981;
    }

    public static boolean stubFlag() {
        return true;
    }

    public static int stubInitValue() {
        return 380528998;
    }

    public static int stubIntOfArgs(float ratio, long number, double value, String label) {
        return 217135477;
    }
}
