/*
 * Defines an activity that calls computeWeight once on creation and then inflates its layout. Each
 * static helper ignores its parameters and either returns a fixed literal or does nothing.
 */
package junk4.aauvr5.hpotfyevdp71;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ctkjkh0Activity extends Activity {
    public static double computeWeight(long weight) {
        return 0.9605139856896968;
    }
    public static float computeRatio(boolean enabled, boolean visible) {
        return 0.45288026F;
    }
    public static float computeOffset(double offset, int mode, int base) {
        return 0.4802385F;
    }
    public static void scaleReading(double gain) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first, as Activity requires before any layout is set.
        super.onCreate(savedInstanceState);
        computeWeight(-8401278433067283309L);
        setContentView(R.layout.junk4_aauvr5_hpotfyevdp71_activity_ctkjkh0);
    }
}
