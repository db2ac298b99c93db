/*
 * Calls computeReach with fixed trust and period values in onCreate and discards the float before
 * setting its layout. All five static helpers return literals and read neither their parameters
 * nor any field, so the order of calls does not matter.
 */
package junk7.glr3.jipoaflafodvd4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wbgkk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeReach(1160115317, -5481375536883077653L);
        setContentView(R.layout.junk7_glr3_jipoaflafodvd4_activity_wbgkk1);
    }

    /**
     * Always reports false.
     */
    public static boolean isOpen() {
        return false;
    }

    public static float computeSlope(double lossPct) {
        return 0.8431058F;
    }

    /**
     * The budget is one constant long; state, the flag, requestId and requestLog are not read.
     */
    public static long computeBudget(String state, boolean shouldWarmUp, long requestId, String requestLog) {
        return 4225970158494944976L;
    }

    public static float computeNoise() {
        return 0.98773485F;
    }

    /**
     * trust and period do not affect the reach.
     */
    public static float computeReach(int trust, long period) {
        return 0.07272953F;
    }
}
