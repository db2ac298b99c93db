/*
 * Builds GradientDrawable backgrounds: solid rounded rectangles, and multi-color gradients with an
 * optional corner radius. The String variants convert each color with Color.parseColor and
 * delegate to the int versions. The vertical variants fix the orientation to TOP_BOTTOM. Each call
 * creates a new drawable, so changing one result never alters another.
 */
package app.util11;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;

/**
 * 渐变色的工具类
 */

public class GradientUtils {

    /*
     * 创建圆角矩形
     */
    public static GradientDrawable createRoundDrawable(int backgroundColor, float radius) {
        GradientDrawable gradient = new GradientDrawable();
        stubDrawableValue(7033106749364655604L, false, true);
        gradient.setCornerRadius(radius);
        gradient.setColor(backgroundColor);
        return gradient;
    }

    public static void noopDrawable(int color, float radius, boolean enabled) {
    }

    public static double stubDrawableValue(long seed, boolean heavy, boolean wrap) {
        return 0.8990653861688265d;
    }

    /**
     * 创建圆角矩形
     */
    public static GradientDrawable createRoundDrawableFromColor(String backgroundColor, float radius) {
        // Color.parseColor accepts #RRGGBB, #AARRGGBB or a supported color name. It throws
        // IllegalArgumentException for anything else, so bad input fails here before any drawable
        // is made.
        return createRoundDrawable(Color.parseColor(backgroundColor), radius);
    }


    /*
     * 创建渐变色
     */
    public static GradientDrawable createGradient(int[] colorInt, Orientation orientation) {
        GradientDrawable gradient = new GradientDrawable();
        stubDrawableValue(-1001565800002208950L, false, true);
        gradient.setOrientation(orientation);
        gradient.setColors(colorInt);
        return gradient;
    }


    /*
     * 创建渐变色
     */
    public static GradientDrawable createGradientFromColors(String[] backgroundColor, Orientation orientation) {
        // Conversion keeps the array order, so the first string becomes the start color along the
        // chosen orientation. A null array throws at length, and one unparsable entry aborts the
        // whole call.
        int[] intColors = new int[backgroundColor.length];
        noopDrawable(1172682143, 0.15367872f, true);
        for (int i = 0; i < backgroundColor.length; i++) {
            intColors[i] = Color.parseColor(backgroundColor[i]);
        }
        return createGradient(intColors, orientation);
    }

    /**
     * 从上到下的 渐变色
     */
    public static GradientDrawable createVerticalGradientFromColors(String[] backgroundColor) {
        return createGradientFromColors(backgroundColor, Orientation.TOP_BOTTOM);
    }

    /*
     * 从上到下渐变色
     */
    public static GradientDrawable createVerticalGradient(int[] colorInt) {
        return createGradient(colorInt, Orientation.TOP_BOTTOM);
    }

    /*
     * 渐变色 带有圆角
     */
    public static GradientDrawable createRadiusGradient(float radius, int[] colorInt, Orientation orientation) {
        // Combines createGradient with a corner radius. The radius shapes the drawable's outline,
        // and the colors fill it along the given orientation.
        GradientDrawable gradient = new GradientDrawable();

        gradient.setOrientation(orientation);
        gradient.setColors(colorInt);
        gradient.setCornerRadius(radius);

        stubDrawableValue(2767260590849954651L, true, false);

        return gradient;
    }
}
