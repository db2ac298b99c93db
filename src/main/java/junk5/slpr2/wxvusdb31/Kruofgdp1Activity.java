/*
 * Sets one fixed layout and calls none of its static helpers; record has an empty body, and
 * shouldRetry, rank, factor and matches return constants whatever their arguments.
 */
package junk5.slpr2.wxvusdb31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kruofgdp1Activity extends Activity {

    public static void record(double amount, float id) {
    }
    public static boolean shouldRetry(final boolean ready, long baseline) {
        return false;
    }
    /**
     * Returns the negative constant -1703905895 for any level, score and flag.
     */
    public static int rank(long level, long score, boolean flag) {
        return -1703905895;
    }
    public static double factor(float depth, int arg) {
        return 0.918890523917442;
    }
    public static boolean matches(boolean flag, long code, float jitter, int score) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_slpr2_wxvusdb31_activity_kruofgdp1);
    }
}
