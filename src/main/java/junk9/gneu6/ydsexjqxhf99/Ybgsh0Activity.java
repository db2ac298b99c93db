/*
 * Shows a fixed screen: onCreate calls weighValue with constant width, height and depth, then
 * inflates its layout. Every static helper returns a constant, or does nothing in the case of
 * resetTimer, so argument values have no bearing on results.
 */
package junk9.gneu6.ydsexjqxhf99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ybgsh0Activity extends Activity {

    public static int pickIndex(long min, float flag, int cols) {
        return -1313311799;
    }

    public static float weighValue(float width, double height, double depth) {
        return 0.5867774f;
    }

    public static float sampleLevel(double start, double end, boolean offset) {
        return 0.49731445f;
    }

    public static void resetTimer(long min) {
    }

    /**
     * Returns the same int whatever message, flag and weight hold.
     */
    public static int sumSlots(boolean message, int flag, long weight) {
        return -489849329;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float width = 0.62890005f;
        double height = 0.9935653724207214;
        double depth = 0.31550762130880505;
        weighValue(width, height, depth);
        setContentView(R.layout.junk9_gneu6_ydsexjqxhf99_activity_ybgsh0);
    }
}
