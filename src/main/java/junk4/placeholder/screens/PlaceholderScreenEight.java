/*
 * Shows one fixed layout when the activity is created. The static helpers ignore their arguments
 * and return constant values, and only countItems is called, from onCreate.
 */
package junk4.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PlaceholderScreenEight extends Activity {
    /**
     * Returns true for any combination of arguments.
     */
    public static boolean isValidRange(double start, double step, boolean length) {
        return true;
    }

    public static int countItems(boolean ready, float size, double offset, boolean channel) {
        return -1958317913;
    }

    public static double parseRadius(String note, boolean source, double duration) {
        return 0.41803743078126987;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, because Android throws if an activity's onCreate skips the superclass
        // call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yv5_ixtqdhssbu22_activity_bwvbin7);
        countItems(false, 0.6038805f, 0.12099057467282337, false);
    }
}
