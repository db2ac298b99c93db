/*
 * Shows a single fixed layout on creation after calling computeRate. The other helpers return
 * constants, except applyFlags, which does nothing, and none of them reads its parameters.
 */
package junk4.sample.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SampleScreenThree extends Activity {
    public static double computeRate(long index, double score, long size) {
        return 0.5220217234318772;
    }

    /**
     * The body is empty, so none of the flags or limits passed in are applied or kept.
     */
    public static void applyFlags(float weight, boolean active, long span, long limit) {
    }

    public static long pickId(int value, long offset) {
        return -7338559669694847386L;
    }

    public static boolean isEnabled(boolean active, double seed) {
        return true;
    }

    /**
     * Returns the same int whatever the dimensions are, and no summing takes place.
     */
    public static int sumValues(int width, int height, double scale, double angle) {
        return -1570698884;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(6626419317966007486L, 0.4391319391829942, 832250572841953929L);
        setContentView(R.layout.junk4_xtlxcm6_toqrwdolrhkmxb26_activity_qjtqtjnpk2);
    }
}
