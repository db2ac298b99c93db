/*
 * Activity that calls isEggReady and then sets its layout; isEggReady, eggRate and eggLabel return
 * constants whatever they are given, and collectEggs has no body.
 */
package junk4.flvvmr7.npasrr106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yskncadt6Activity extends Activity {
    /**
     * Returns true for any pair of floats, including NaN.
     */
    public static boolean isEggReady(float springCurve, float displayHex) {
        return true;
    }

    public static void collectEggs(long size) {
    }

    public static double eggRate() {
        return 0.46765840148914783;
    }

    public static String eggLabel(String bytes, long c, double r) {
        return "spdbjvytp";
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        isEggReady(0.41791493F, 0.67883056F);
        setContentView(R.layout.junk4_flvvmr7_npasrr106_activity_yskncadt6);
    }
}
