/*
 * Computes a scale before inflating the layout; the other helpers return constants or do nothing,
 * and the class holds no state.
 */
package junk9.kafxp4.cirhc80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wlbagavoa0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The scale result is not kept, and it does not depend on these arguments.
        Wlbagavoa0Activity.computeScale(3604835471184221428L, 0.7106308223703867, -1186347409);
        setContentView(R.layout.junk9_kafxp4_cirhc80_activity_wlbagavoa0);
    }

    public static double getRatio() {
        return 0.8365803738974761;
    }

    /**
     * Nothing is divided, so a zero divisor cannot fail; the result is constant.
     */
    public static float computeScale(long divisor, double ratio, int score) {
        return 0.46056217f;
    }

    public static double computeYield(int scale, boolean value) {
        return 0.6127638420324726;
    }

    /**
     * The combined key is one fixed negative long whatever the count, base or label.
     */
    public static long combineKeys(long count, long base, String label) {
        return -5623151860824830203L;
    }

    /**
     * Empty body: the adjustment is not applied to anything.
     */
    public static void applyAdjustment(int input, float factor) {
    }
}
