/*
 * Defines an activity that evaluates isReady once in onCreate and then sets its layout. The checks
 * and computations return constants, so isExpired is false and isReady is true for every input.
 */
package junk4.aauvr5.hpotfyevdp71;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tciesyghd1Activity extends Activity {
    public static double computeAverage(double bias, long size, long factor) {
        return 0.35075505000960516;
    }
    public static boolean isExpired(double min, String decay, boolean count) {
        return false;
    }
    public static boolean isReady(long score, float ratio, double threshold, boolean result) {
        return true;
    }
    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void recordSample(String ratio, double phase, int delta, double bias) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(3582367522900430905L, 0.28225386F, 0.862354539909834, false);
        setContentView(R.layout.junk4_aauvr5_hpotfyevdp71_activity_tciesyghd1);
    }
}
