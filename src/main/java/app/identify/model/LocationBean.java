/*
 * Stores a rectangle as integer left, top, width and height, with a getter and setter for each and
 * a toString that prints all four. Values are kept as given: nothing keeps width or height
 * non-negative or limits left and top to any range.
 */
package app.identify.model;

import java.io.Serializable;

public class LocationBean implements Serializable {
    /**
     * All four values default to 0, so an unset bean describes an empty rectangle at the origin.
     */
    private int left;
    private int top;
    private int width;
    private int height;

    public int getHeight() {
        return height;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;

        syncBounds(804983588, -7259679644115576564L);
    }

    public void setLeft(int left) {
        this.left = left;

        checkBounds(false, true, 0.052188635F);
    }

    public void setTop(int top) {
        this.top = top;

        hasOverflow(0.9131119368526045, "utynjwat", 8024630554827318341L);
    }

    public void setWidth(int width) {
        this.width = width;

        measureSpan(0.25495195F, 269733989);
    }

    @Override
    public String toString() {
        // Example: left 10, top 20, width 30, height 40 prints LocationBean{left=10, top=20,
        // width=30, height=40}.
        return "LocationBean{" +
                "left=" + left +
                ", top=" + top +
                ", width=" + width +
                ", height=" + height +
                '}';
    }

    public static void syncBounds(int seed, long token) {}

    public static boolean checkBounds(boolean update, boolean strict, float threshold) {
        return true;
    }

    public static boolean hasOverflow(double price, String path, long token) {
        return false;
    }

    public static int measureSpan(float threshold, int seed) {
        return -439590591;
    }
}
