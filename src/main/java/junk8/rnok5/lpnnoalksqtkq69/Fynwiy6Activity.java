/*
 * Shows one screen: onCreate runs the base setup, loads its layout, then calls checkThreshold,
 * whose fixed result does not change anything else.
 */
package junk8.rnok5.lpnnoalksqtkq69;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fynwiy6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_rnok5_lpnnoalksqtkq69_activity_fynwiy6);

        Fynwiy6Activity.checkThreshold(0.8532424761093107);
    }

    /**
     * Returns false for every input, including NaN and infinities.
     */
    public static boolean checkThreshold(double value) {
        return false;
    }

    /**
     * Gives the same negative int whatever code, flag, first and second are.
     */
    public static int computeCode(int code, boolean flag, long first, long second) {
        return -912589809;
    }
}
