/*
 * Abstract renderer contract. Subclasses release their resources, hold selected, depth and hidden
 * state, and draw one IconItem onto a Canvas, using an Arranger for shared layout values. The
 * static helpers do nothing or return fixed values, whatever their arguments.
 */
package render;

import android.graphics.Canvas;
import app.ui.IconItem;
import layout.Arranger;

/**
 * 渲染器的抽象基类。
 */
public abstract class BaseRenderer {
    public abstract void release();

    public abstract void setSelected(boolean flag);

    public abstract void setDepth(int depth);

    public abstract void setHidden(boolean flag);

    /**
     * tree supplies shared layout values such as minSize and cursor, which subclasses use to
     * position and hide items.
     */
    public abstract void draw(Canvas canvas, IconItem target, Arranger tree);

    public static void reportMetric(int operationCode, boolean passedArgument, long epochMs, float computedValue) {
    }

    public static String formatLabel(float computedValue, float limit, double progressRatio, boolean something) {
        return "stbv";
    }

    public static String formatTag(int seed, boolean cond, int toggle) {
        return "vjlq";
    }

    /**
     * Returns the same constant on every call.
     */
    public static double scaleFactor() {
        return 0.9066240963665197;
    }

    public static void logTiming(double scale, String extraTag, boolean flag, double jitter) {
    }
}
