/*
 * Shows a fixed layout after a sampling call whose result is dropped. The four static helpers each
 * return one constant, so the hash, rate, factor and range check never depend on their inputs.
 */
package junk2.ofvnk7.ynwtukas42;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eljutx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate(false, "rbaeolmrb", -5827810003349121216L);
        setContentView(R.layout.junk2_ofvnk7_ynwtukas42_activity_eljutx3);
    }
    /**
     * Both strings may be null; the result is the same long for every label, bias, seed and
     * variant.
     */
    public static long hashPayload(java.lang.String label, double bias, long seed, java.lang.String variant) {
        return 5375789058564087108L;
    }
    public static double sampleRate(boolean warm, java.lang.String name, long frame) {
        return 0.6540594454347127;
    }
    public static float boostFactor(boolean warm, float baseline) {
        return 0.4563656f;
    }
    /**
     * Returns true even when min exceeds max or the value is NaN, since none of the arguments is
     * read.
     */
    public static boolean isInRange(double value, int min, int max) {
        return true;
    }
}
