package junk8.hxtrea3.ufgdokqclrk96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pfcii6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isLocked always returns false, and its result is ignored here.
        isLocked();
        setContentView(R.layout.junk8_hxtrea3_ufgdokqclrk96_activity_pfcii6);
    }

    /**
     * Returns the same hash for every text, so distinct strings collide and null is accepted.
     */
    public static long hashOf(String text) {
        return 777983854125421480L;
    }

    public static boolean hasPending() {
        return false;
    }

    public static double mixValue(float first, boolean flag, float second, float third) {
        return 0.14656000053284968;
    }

    public static float thresholdFor(int index, float factor) {
        return 0.16251904F;
    }

    public static boolean isLocked() {
        return false;
    }
}
