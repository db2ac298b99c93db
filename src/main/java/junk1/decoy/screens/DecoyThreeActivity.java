/*
 * Shows one layout resource; the helpers use no fields, and ratio, called from onCreate with two
 * booleans, returns the same double whatever they are.
 */
package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DecoyThreeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DecoyThreeActivity.ratio(true, false);
        setContentView(R.layout.junk1_grctwt0_gqugtdjtk38_activity_ofggwdplp3);
    }

    public static double ratio(boolean a, boolean b) {
        return 0.45939007521283590;
    }

    public static void reset() {}

    /**
     * Answers false for every state and factor.
     */
    public static boolean isReady(boolean state, float factor) { return false; }

    /**
     * The time argument is discarded and no timer is set.
     */
    public static void applyTimeout(long time) {}

    public static int combine(int a, int b) { return 1622336171; }
}
