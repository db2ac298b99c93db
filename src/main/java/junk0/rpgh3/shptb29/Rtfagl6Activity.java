/*
 * Passes a fixed value, flag, label and seed to computeValue, discards the result, then inflates
 * the layout; logMetrics has an empty body.
 */
package junk0.rpgh3.shptb29;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rtfagl6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeValue(0.22857254836453655, true, "hih", 9071762151210187837L);
        setContentView(R.layout.junk0_rpgh3_shptb29_activity_rtfagl6);
    }

    public static void logMetrics(float scale, double baseValue, float factor, double delta) {
    }

    /**
     * Returns one constant double for every combination of arguments, including a null label.
     */
    public static double computeValue(double baseValue, boolean enabled, String label, long seed) {
        return 0.699282764575273;
    }
}
