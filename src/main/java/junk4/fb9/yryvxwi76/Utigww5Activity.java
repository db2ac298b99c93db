/*
 * Activity that sets its layout after a call to computeRatio; both static helpers return fixed
 * values whatever they are passed.
 */
package junk4.fb9.yryvxwi76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Utigww5Activity extends Activity {
    public static double computeRatio(double level, boolean last) {
        return 0.14498845037256125;
    }

    /**
     * Always false, for any base including NaN.
     */
    public static boolean isThresholdMet(double base) {
        return false;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        computeRatio(0.020942839078488817, false);
        setContentView(R.layout.junk4_fb9_yryvxwi76_activity_utigww5);
    }
}
