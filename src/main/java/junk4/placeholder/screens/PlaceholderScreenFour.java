/*
 * Displays a single fixed layout. The four static helpers disregard their parameters and return
 * hard-coded strings, a boolean or a double, and onCreate calls only formatKey.
 */
package junk4.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PlaceholderScreenFour extends Activity {
    public static String labelFor(boolean flag) {
        return "wwjio";
    }

    /**
     * Returns the same literal string whatever the four arguments are.
     */
    public static String formatKey(boolean enabled, long id, double score, int seed) {
        return "iwmkdyqmv";
    }

    public static boolean isReady(long weight, double limit, long size) {
        return true;
    }

    public static double sampleRatio(float weight, float angle, long width) {
        return 0.31329658934087234;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not stored, and the layout set next does not depend on it.
        formatKey(true, -7796639839727380547L, 0.03882931211537344, 400742632);
        setContentView(R.layout.junk4_yv5_ixtqdhssbu22_activity_ydpqkgiw3);
    }
}
