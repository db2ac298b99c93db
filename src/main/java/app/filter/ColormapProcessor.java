package app.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Thermal look: each pixel's brightness is mapped onto a heat palette (dark blue for cold
 * through purple, red and yellow to white for hot).
 */
public final class ColormapProcessor {

    private static final int[] PALETTE = {
            Color.rgb(0, 0, 64), Color.rgb(80, 0, 160), Color.rgb(200, 0, 100),
            Color.rgb(255, 60, 0), Color.rgb(255, 200, 0), Color.rgb(255, 255, 255)
    };

    private ColormapProcessor() {
    }

    public static Bitmap applyColormap(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            float level = (0.299f * Color.red(p) + 0.587f * Color.green(p) + 0.114f * Color.blue(p)) / 255f;
            pixels[i] = heat(level);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int heat(float level) {
        float pos = level * (PALETTE.length - 1);
        int i = Math.min((int) pos, PALETTE.length - 2);
        float t = pos - i;
        int a = PALETTE[i];
        int b = PALETTE[i + 1];
        return Color.rgb((int) (Color.red(a) + (Color.red(b) - Color.red(a)) * t),
                (int) (Color.green(a) + (Color.green(b) - Color.green(a)) * t),
                (int) (Color.blue(a) + (Color.blue(b) - Color.blue(a)) * t));
    }
}
