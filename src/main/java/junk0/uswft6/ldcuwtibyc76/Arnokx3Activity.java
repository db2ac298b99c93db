/*
 * Calls computeLevel with fixed arguments and ignores the result before inflating its layout;
 * checkActive and readGain likewise return constants.
 */
package junk0.uswft6.ldcuwtibyc76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Arnokx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel("dfpft", 0.3537808f, 0.6294078127386358, 0.59385204f);
        setContentView(R.layout.junk0_uswft6_ldcuwtibyc76_activity_arnokx3);
    }

    /**
     * Any threshold, zero and negative values included, yields true.
     */
    public static boolean checkActive(int threshold) {
        return true;
    }

    /**
     * The level is the same negative int for every label and value.
     */
    public static int computeLevel(String label, float baseValue, double factor, float offset) {
        return -658085189;
    }

    public static double readGain() {
        return 0.5584837091630546;
    }
}
