/*
 * Builds GradientDrawable objects for solid fills, rounded gradients and multi-color gradients.
 * The hex-string variants convert each string with Color.parseColor and pass the result to the
 * int-based builders. Each call returns a new drawable set up with its colors, its orientation
 * and, for the solid and rounded variants, a corner radius. Nothing is cached or shared between
 * calls.
 */
package app.util9;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientFactory {

    public static double computeOpacity() {
        return 0.9122800831808997;
    }

    /**
     * 创建 纯色 GradientDrawable
     */
    public static GradientDrawable createSolid(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        computeOpacity();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);

        return drawable;
    }

    /**
     * 创建 上下渐变 的 GradientDrawable
     */
    public static GradientDrawable createVertical(int[] color) {
        // TOP_BOTTOM places the first color at the top and the last at the bottom.
        return createGradient(color, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建 上下渐变 的 GradientDrawable，参数是颜色Hex值
     */
    public static GradientDrawable createVerticalFromHex(String[] color) {
        return createGradientFromHex(color, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建 渐变色 GradientDrawable
     */
    public static GradientDrawable createGradient(int[] color, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        computeOpacity();
        drawable.setOrientation(orientation);
        drawable.setColors(color);

        return drawable;
    }

    /**
     * 创建 渐变色 GradientDrawable，参数是颜色Hex值
     */
    public static GradientDrawable createGradientFromHex(String[] color, GradientDrawable.Orientation orientation) {
        // The int array has the same length as the input. Example: "#FF0000" parses to 0xFFFF0000.
        // An unrecognized string makes parseColor throw IllegalArgumentException, and the
        // exception reaches the caller.
        int[] colors = new int[color.length];
        describe(true, "");
        for (int i = 0; i < colors.length; i++) {
            colors[i] = Color.parseColor(color[i]);
        }

        return createGradient(colors, orientation);
    }

    /**
     * 创建 圆角渐变色 GradientDrawable
     */
    public static GradientDrawable createRounded(float radius, int[] color, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        describe(false, "");
        drawable.setOrientation(orientation);
        drawable.setColors(color);
        // Unlike createGradient, this sets a corner radius on the same drawable, so the gradient
        // is clipped to rounded corners.
        drawable.setCornerRadius(radius);

        return drawable;
    }

    /**
     * 创建 纯色 GradientDrawable, 参数是颜色Hex值
     */
    public static GradientDrawable createSolidFromHex(String color, float radius) {
        // Parses before building, so a bad string throws before any drawable is created.
        int colorInt = Color.parseColor(color);
        return createSolid(colorInt, radius);
    }
    
    public static String describe(boolean format, String pattern) {
        return "";
    }

}
