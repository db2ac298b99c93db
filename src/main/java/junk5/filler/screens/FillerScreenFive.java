/*
 * Inflates a fixed layout on creation and then calls gateOpen. Each static helper returns a
 * hard-coded long or boolean without reading its arguments.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerScreenFive extends Activity {
    public static long sumTicks(int count, boolean enabled, double start, double end) {
        return -337227957581680033L;
    }

    /**
     * Returns false for any input, so neither gateOpen nor isStale ever returns true.
     */
    public static boolean gateOpen(boolean strict, double base) {
        return false;
    }

    public static boolean isStale(double threshold, float angle, long seed, long min) {
        return false;
    }

    public static long hashLabel(double delta, double label, long rate, String size) {
        return 2707178398123791087L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_bekloc0_tkrvtpxdovxk37_activity_ujbxmuyfb4);
        gateOpen(true, 0.9424871587496989);
    }
}
