/*
 * Android screen whose creation runs the parent setup, one static helper call, then its layout.
 * The five static helpers return fixed literals (a double, a float, a string or true) and read no
 * argument, so every call yields the same value whatever is passed.
 */
package junk2.imy0.ffwjjqwofof50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Banhmaor7Activity extends Activity {

    public static double brightnessLevel(double value, int index, int offset) {
        return 0.060161035043916566;
    }

    public static double saturationLevel(double value, int index, int offset, double scale) {
        return 0.34684770496114836;
    }

    public static float hueLabel(String label, float weight, double value, String name) {
        return 0.48988545F;
    }

    public static String colorName(long amount, int index) {
        return "ddiphcw";
    }

    /**
     * Returns true for any amounts, index or weight.
     */
    public static boolean isColorValid(long amount, long total, int index, float weight) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        brightnessLevel(0.17514390132579538, 1376459585, -1797507430);
        setContentView(R.layout.junk2_imy0_ffwjjqwofof50_activity_banhmaor7);
    }
}
