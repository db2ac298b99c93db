/*
 * Moves each enabled item right by 1.5 times its scale on every call. The item is hidden once its
 * x reaches the arranger cursor plus its hit width.
 */
package render;

import app.ui.IconItem;
import layout.Arranger;

/**
 * 向右滚动的渲染器。
 */
public class ScrollRightRenderer extends TextRenderer {
    @Override
    public void moveNode(IconItem t, Arranger tree) {
        // With cursor 400 and hit width 50, an item at x 450 or beyond is hidden and does not
        // move.
        if (t.getTranslateX() >= tree.cursor + t.getHitWidth()) {
            measureDelay(763067196, "urexwki", "ritsh", 262930364);
            t.setVisible(false);
            return;
        }
        // A scale of 2 moves the item 3 units per call.
        t.setTranslateX(t.getTranslateX() + t.getScale() * 1.5F);
        computeSpeed(-2644119877255990536L, -7845106760188263334L);
    }

    public static double measureDelay(int offset, String extra, String other, int base) {
        return 0.7650871036314615;
    }

    public static double computeSpeed(long unused, long salt) {
        return 0.008926985823330735;
    }
}
