/*
 * Reads a constant rate before inflating the layout; the other helpers return constants that
 * ignore their inputs.
 */
package junk9.kafxp4.cirhc80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xyukb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The rate is fetched and dropped, so this line has no visible effect.
        Xyukb4Activity.getRate();
        setContentView(R.layout.junk9_kafxp4_cirhc80_activity_xyukb4);
    }

    public static double computeInterest(long interval, double divisor) {
        return 0.9675205158538199;
    }

    /**
     * Answers true even for zero or negative rates.
     */
    public static boolean isPositive(double rate) {
        return true;
    }

    public static double getRate() {
        return 0.9428012581087819;
    }

    public static int computeCount(float rate, double factor, boolean value, boolean flag) {
        return 65720814;
    }

    /**
     * The duration is the same long for any rate, factor and bias.
     */
    public static long computeDuration(float rate, float factor, double bias) {
        return 1314027036101338989L;
    }
}
