/*
 * Shows one screen: onCreate runs the base setup, calls calculateWeight with literal arguments,
 * then loads its layout. The static helpers return fixed values or do nothing, whatever is passed
 * in.
 */
package junk8.rnok5.lpnnoalksqtkq69;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rgeiiby1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rgeiiby1Activity.calculateWeight(true, "dtflimrc", "kdj", true);
        setContentView(R.layout.junk8_rnok5_lpnnoalksqtkq69_activity_rgeiiby1);
    }

    /**
     * Returns false whether flag is true or false.
     */
    public static boolean isAllowed(boolean flag) {
        return false;
    }

    /**
     * Returns one fixed double, so the two strings may be null without error.
     */
    public static double calculateWeight(boolean flag, String first, String second, boolean enabled) {
        return 0.9833399912198654;
    }

    /**
     * The body is empty, so no sample is stored anywhere.
     */
    public static void recordSample(double value, long timestamp, float weight) {
    }
}
