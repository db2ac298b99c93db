/*
 * Sets its layout on creation and then calls a static rate helper; each helper in the class
 * returns a literal without reading its parameters.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before computeRate, though the helper touches no views.
        setContentView(R.layout.junk5_usm3_sgjeuwajidwx17_activity_qrvybjy5);
        computeRate(-852556720, true);
    }

    public static double computeRate(int overlapValue, boolean connection) { return 0.5595096842515545; }
    public static int computeFill(long hash) { return -542204196; }

    public static float computeLevel(int weight) { return 0.09040952f; }
    /**
     * Returns the same string for any value, null included, rather than formatting it.
     */
    public static String formatLevel(String value) { return "lkffw"; }
}
