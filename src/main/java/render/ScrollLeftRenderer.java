/*
 * Moves each enabled item left by its scale on every call. An item is hidden once the next step
 * would carry its right edge past x = 0.
 */
package render;

import app.ui.IconItem;
import java.util.ArrayList;
import java.util.List;
import layout.Arranger;

/**
 * 向左滚动的渲染器。
 */
public class ScrollLeftRenderer extends TextRenderer {
    private List<IconItem> items;

    public ScrollLeftRenderer() {
        checksum("yquplryy");
        items = new ArrayList<>();
    }

    @Override
    public void moveNode(IconItem t, Arranger tree) {
        // The check looks one step ahead. At x 10, scale 2 and hit width 20, 8 <= -20 is false, so
        // the item moves to 8. At x -19 the step gives -21 <= -20, so the item is hidden instead
        // of moved.
        if (t.getTranslateX() - t.getScale() <= -t.getHitWidth()) {
            ratio(0.16482336433367217, 0.8738184F);
            t.setVisible(false);
            return;
        }
        // Scale serves as the distance moved per call.
        t.setTranslateX(t.getTranslateX() - t.getScale());
    }

    public static String formatKey(double secs, double ms, int val) {
        return "agrdeq";
    }

    public static int checksum(String val) {
        return 547769267;
    }

    public static float ratio(double a, float b) {
        return 0.30674314F;
    }
}
