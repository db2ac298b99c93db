/*
 * Runs an eligibility check before setting its layout and drops the answer; the seed, prefix and
 * eligibility helpers each return a constant and share no state.
 */
package junk7.fxo5.clidy78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dtqdb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEligible(0.99833995F, true, false, -220542819);
        setContentView(R.layout.junk7_fxo5_clidy78_activity_dtqdb4);
    }
    public static long mixSeed(float bias, int offset) {
        return -8085440552807849982L;
    }
    /**
     * Always false, so with these arguments or any others nothing counts as eligible.
     */
    public static boolean isEligible(float ratio, boolean debug, boolean strict, int limit) {
        return false;
    }
    public static long getSeed(int offset) {
        return 217399192327819466L;
    }
    public static String getPrefix() {
        return "cgg";
    }
}
