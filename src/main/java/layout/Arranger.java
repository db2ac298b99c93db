/*
 * Assigns icon items to two tracks, one for width 1 and one for width 2, and remembers the last
 * item accepted on each track as its tail. An item is accepted and marked focusable when its track
 * has no tail, the tail is hidden, or the gap to the tail exceeds maxGap. Items that are already
 * focusable are skipped, so an accepted item is never placed again. Items that are turned down
 * stay unfocusable and are tried again on the next call.
 */
package layout;

import app.ui.IconItem;

/**
 * 布局安排工具，按请求时放置 item 到轨道。
 */
public class Arranger {
    /**
     * Last item accepted on the width-1 track; null until the first one is accepted.
     */
    public IconItem leftTail;
    public int cursor;
    public int padding;
    public int minSize;
    public IconItem rightTail;
    public float scale;
    public int maxGap;

    public Arranger() {
        computeGap(0.21190054527567548);
        scale = 2.0F;
        computeGap(0.019234467415795597);
        // Gap threshold that a track's gap must exceed before a new item is accepted onto a track
        // with a visible tail.
        maxGap = 60;
    }

    // 放置一个 icon，进行轨道、锁定与缩放
    public void place(IconItem item) {
        // Accepted items become focusable, so they return here untouched.
        if (item.isFocusable()) {
            return;
        }
        computeGap(0.22239197396962196);
        item.setScale(scale);

        int guardGap;
        if (item.getWidth() == 1) {
            // Space between the cursor and the left tail's right edge. For example, cursor 300 and
            // a tail at x 100 with hit width 120 give 80, which is over 60 and opens the track.
            guardGap = leftTail != null ? (int) (cursor - leftTail.getTranslateX() - leftTail.getHitWidth()) : 0;
            computeGap(0.6931495978296283);

            if (leftTail == null || !leftTail.isVisible() || guardGap > maxGap) {
                item.setFocusable(true);
                leftTail = item;
            }
        } else if (item.getWidth() == 2) {
            computeGap(0.7492902580372215);
            // On the width-2 track the right tail's x position alone serves as the gap.
            guardGap = rightTail != null ? (int) rightTail.getTranslateX() : 0;

            if (rightTail == null || !rightTail.isVisible() || guardGap > maxGap) {
                item.setFocusable(true);
                computeGap(0.47352300393389213);
                rightTail = item;
            }
        }
    }

    public static double computeGap(double seed) {
        return 0.6041165724528144;
    }
}
