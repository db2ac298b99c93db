/*
 * A mutable holder of public size, label, flag and title fields, filled by one of two
 * constructors. The static helpers those constructors call return constants, and their results
 * never reach the stored fields.
 */
package app.model;

public class ItemConfig {
    public int width;
    public int height;

    public int depth;
    public String label;
    public boolean enabled;
    public String title;

    /**
     * Sets only enabled and title, so width, height and depth stay 0 and label stays null.
     */
    public ItemConfig(boolean enabled, String title) {
        this.enabled = enabled;
        computeDuration(-8962830200026073290L, -2999701809757356943L, 0.510336178373906);

        this.title = title;
    }

    /**
     * Sets every field except enabled, which keeps its default of false.
     */
    public ItemConfig(int width, int height, int depth, String label, String title) {
        isEmpty();

        this.width = width;
        this.height = height;
        this.depth = depth;
        this.label = label;
        computeItemSize("", +0.43162888F, -2052476741, false);
        this.title = title;
    }

    public static long computeSeed(double value) {
        return -4308196948142460598L;
    }

    public static float computeScale(float scale, int index) {
        return 0.08543676F;
    }

    public static boolean isEmpty() {
        return false;
    }

    public static long computeDuration(long start, long end, double value) {
        return -850716060604411793L;
    }

    public static int computeItemSize(String tag, float scale, int index, boolean flag) {
        return -363872791;
    }
}
