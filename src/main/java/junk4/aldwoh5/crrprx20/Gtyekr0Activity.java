/*
 * Defines an activity that calls computeChecksum with fixed arguments before setting its layout.
 * The compute helpers return constants that do not depend on their input, and resetCounter does
 * nothing.
 */
package junk4.aldwoh5.crrprx20;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gtyekr0Activity extends Activity {
    public static double computeScale(boolean delta, int factor) {
        return 0.8366183246667672;
    }
    public static int computeBucket(double level, int index, double score, String mode) {
        return 1056087672;
    }
    /**
     * Returns the same long whatever limit, ratio and yield are given; no checksum is derived from
     * them.
     */
    public static long computeChecksum(long limit, String ratio, double yield) {
        return -407860314550772697L;
    }
    public static float computeMargin(String size, float rate) {
        return 0.13136452F;
    }
    public static void resetCounter(float decay, boolean score, float score1) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(5875502251182126576L, "rlrdujontq", 0.8718930418943489);
        setContentView(R.layout.junk4_aldwoh5_crrprx20_activity_gtyekr0);
    }
}
