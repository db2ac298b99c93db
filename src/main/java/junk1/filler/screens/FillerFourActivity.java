/*
 * Shows a single layout resource; onCreate passes a negative size to clearBuffer, whose empty body
 * never reads it, so no range check applies.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerFourActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FillerFourActivity.clearBuffer(-1636009124);
        setContentView(R.layout.junk1_ouao9_hwvoebwnoel73_activity_lijqtd4);
    }

    public static void clearBuffer(int size) {}

    public static String formatName(long seed, float base) {
        return "pgfc";
    }

    /**
     * Returns the same negative long for all four combinations of cheap and allowFallback.
     */
    public static long computeDuration(boolean cheap, boolean allowFallback) {
        return -3958955408603970591L;
    }
}
