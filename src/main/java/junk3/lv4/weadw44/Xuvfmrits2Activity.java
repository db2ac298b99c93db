/*
 * Shows one layout, calling pickSlot after setContentView and discarding the slot. isWithinBounds
 * answers false for any index, rate or threshold, and pickSlot returns one fixed int for all
 * inputs.
 */
package junk3.lv4.weadw44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xuvfmrits2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_lv4_weadw44_activity_xuvfmrits2);
        pickSlot(-395229857, true, "ingrvuqsbi");
    }

    public static boolean isWithinBounds(long index, float rate, double threshold) {
        return false;
    }

    public static int pickSlot(int level, boolean strict, String label) {
        return 133837712;
    }
}
