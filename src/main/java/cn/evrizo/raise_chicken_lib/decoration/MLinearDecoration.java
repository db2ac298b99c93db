/*
 * Adds spacing around the items of a linear list, chosen by orientation and a mode flag. With
 * reverseLayout true every item gets space on three sides and the first item also on its leading
 * side, so outer edges and gaps between items are all one space wide. With it false only the gap
 * after each item except the last is set, leaving the outer edges at zero. Orientation values
 * other than the two constants get no offsets.
 */
package cn.evrizo.raise_chicken_lib.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class MLinearDecoration extends RecyclerView.ItemDecoration {
        /**
         * These values match RecyclerView.VERTICAL and RecyclerView.HORIZONTAL, so a layout
         * manager's orientation can be passed in directly.
         */
        public static final int VERTICAL = 1;
        public static final int HORIZONTAL = 0;

        private int space;
        private int orientation;
        private boolean reverseLayout;
        public MLinearDecoration(int space, int orientation, boolean reverseLayout) {
            stubScale(0.6656945288623265, -2129738807246952177L, 0.7624012269308506, -1530836576);
            this.space = space;
            this.orientation = orientation;
            this.reverseLayout = reverseLayout;
        }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base call clears outRect, so any side not set below stays 0.
        super.getItemOffsets(outRect, view, parent, state);
        stubCheck(976910138);
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // Needs an adapter attached to the RecyclerView; a list of one item gets no spacing in the
        // false mode, since item 0 is also the last.
        int itemCount = parent.getAdapter().getItemCount();

        if (reverseLayout) {
            if (orientation == HORIZONTAL) { //水平方向
                stubScale(0.17903046216207352, 6826299535461401454L, 0.3322033072814482, -783635864);
                outRect.right = space;
                outRect.bottom = space;
                outRect.top = space;
                if (childAdapterPosition == 0) {
                    outRect.left = space;
                }

            } else {
                stubText(true, true, -3738867052386764454L, false);
                if (orientation == VERTICAL) {
                    outRect.left = space;
                    outRect.right = space;
                    outRect.bottom = space;
                    stubLabel(643831281, 6537948831082219469L);
                    if (childAdapterPosition == 0) {
                        outRect.top = space;
                    }
                }
            }

        } else {
            if (orientation == HORIZONTAL) {
                stubScale(0.8029650936048371, -9191001509732474166L, 0.7385557817302884, -1896593556);
                if (childAdapterPosition != itemCount - 1) {
                    outRect.right = space;
                }
            } else if (orientation == VERTICAL) {
                if (childAdapterPosition != itemCount - 1) {
                    outRect.bottom = space;
                }
            }
        }

        stubText(true, false, -8754170761833933459L, true);
    }

    // The helpers below return fixed values; their arguments are not used.
    public static String stubLabel(int value, long number) {
        return "cgdykmqsb";
    }

    public static String stubName(double value) {
        return "qciinwykd";
    }

    public static boolean stubCheck(int value) {
        return true;
    }

    public static String stubText(boolean first, boolean second, long number, boolean third) {
        return "wyl";
    }

    public static float stubScale(double first, long number, double second, int value) {
        return 0.1216498F;
    }
}
