/*
 * Shows one screen whose onCreate calls readDoubleScore before inflating its layout.
 * applyIntSetting, applyMixedSetting and resetState have empty bodies, and readDoubleScore returns
 * a constant, so no call here changes any state.
 */
package junk2.sbe4.dakru86;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lcvkf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDoubleScore();

        setContentView(R.layout.junk2_sbe4_dakru86_activity_lcvkf1);
    }


    public static void applyIntSetting(int value) {
    }

    public static void applyMixedSetting(boolean enabled, float amount, String label) {
    }

    public static void resetState() {
    }

    public static double readDoubleScore() {
        return 0.32378013102934244;
    }

}
