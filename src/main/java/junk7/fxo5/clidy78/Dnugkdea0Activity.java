/*
 * Calls a cost estimate with fixed arguments, ignores the result, then shows a fixed layout.
 */
package junk7.fxo5.clidy78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dnugkdea0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateCost(-3150173816008043535L, "uhlree", 0.60403407F, "fkeuw");
        setContentView(R.layout.junk7_fxo5_clidy78_activity_dnugkdea0);
    }
    /**
     * The result never varies with qty, type, rate or tag.
     */
    public static float estimateCost(long qty, String type, float rate, String tag) {
        return 0.19512933F;
    }
}
