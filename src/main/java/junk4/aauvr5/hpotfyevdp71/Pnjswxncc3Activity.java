/*
 * Defines an activity that calls computeScore with fixed arguments during onCreate and then sets
 * its layout. The static helpers return constants that do not depend on their inputs, and logEvent
 * has an empty body.
 */
package junk4.aauvr5.hpotfyevdp71;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pnjswxncc3Activity extends Activity {
    public static float computeScore(String delta, float count, double rate, int mode) {
        return 0.007550597F;
    }
    public static float computeSpeed(float precision, int mode, int threshold) {
        return 0.25783747F;
    }
    public static String getLabel() {
        return "prhfth";
    }
    public static void logEvent(String offset, String bias) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeScore returns the same float whatever it is passed, so these arguments do not
        // change the result.
        computeScore("wqgoagcgc", 0.3962301F, 0.7163520117144355, -1137435296);
        setContentView(R.layout.junk4_aauvr5_hpotfyevdp71_activity_pnjswxncc3);
    }
}
