/*
 * Before inflating its layout, onCreate calls computeFactor(false) and discards the double. The
 * class keeps no state, and each helper returns a literal without using its arguments.
 */
package junk7.gexer8.vwifs0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Whkoa6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(false);
        setContentView(R.layout.junk7_gexer8_vwifs0_activity_whkoa6);
    }

    /**
     * The bias does not depend on state, varianceSec2 or nowMillis.
     */
    public static float computeBias(String state, float varianceSec2, long nowMillis) {
        return 0.43561238F;
    }

    /**
     * seed is not read, so the ticks value is the same negative long on every call.
     */
    public static long computeOffsetTicks(float sigma, long seed, double secondArg) {
        return -7389941471561565059L;
    }

    public static double computeFactor(boolean limit) {
        return 0.09714959280841773;
    }
}
