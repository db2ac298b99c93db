/*
 * Backs a single Android screen: onCreate calls computeCode, discards its constant result, then
 * sets the layout. The remaining static helpers also return fixed values whatever they receive, so
 * results never depend on input or call order.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerOneActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeCode();
        setContentView(R.layout.junk0_cyje6_lldajbee36_activity_aqdyll1);
    }

    /**
     * Returns false for any value, NaN included.
     */
    public static boolean checkValue(double value) {
        return false;
    }

    public static double scoreValue(String text, double value, String otherText) {
        return 0.24080068878496153D;
    }

    public static int computeCode() {
        return 238677919;
    }

    public static float measureOffset(long stamp, double value) {
        return 0.3968904F;
    }

    public static double weightValue(boolean flag, String text, boolean otherFlag) {
        return 0.5378735647279547D;
    }

}
