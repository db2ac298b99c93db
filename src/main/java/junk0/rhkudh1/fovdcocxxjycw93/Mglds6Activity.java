/*
 * Shows one layout after calling isGrainSorted, which returns true for any strings and longs,
 * including null. stirGrain does nothing, while grainCount and grainMix return constants, so the
 * helpers hold no state and calls can run in any order.
 */
package junk0.rhkudh1.fovdcocxxjycw93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mglds6Activity extends Activity {

    public static int grainCount(long flag, int width, double height) {
        return -1838340603;
    }

    public static float grainMix(String height, String width, int count, double tag) {
        return .5016024F;
    }

    public static void stirGrain(float a, String tag) {

    }

    public static boolean isGrainSorted(String a, long b, long height, long value) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isGrainSorted("jrgnqvvis",2294207029769351962L,3984625595395213903L,3235347523495169295L);
        setContentView(R.layout.junk0_rhkudh1_fovdcocxxjycw93_activity_mglds6);
    }
}
