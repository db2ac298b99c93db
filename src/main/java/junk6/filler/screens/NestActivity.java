/*
 * Calls a nest-ratio helper with fixed values on creation, then inflates its layout; the other
 * nest helpers either return constants or, for applyNestSetting, do nothing.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class NestActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeNestRatio(-710450976, -407932630, true, 0.38527578f);
        setContentView(R.layout.junk6_edhkli0_wajskchstmymo14_activity_lrbxm2);
    }

    public static long computeNestTime(float features, String type, double threshold) { return -2035520629505098255L; }
    /**
     * Empty body: neither selection nor material is saved.
     */
    public static void applyNestSetting(boolean selection, float material) { }
    /**
     * Returns one int for every sum and length, even a zero length.
     */
    public static int computeNestCount(double sum, int length) { return 917389367; }
    public static double computeNestRatio(int direction, int angle, boolean checked, float calibration) { return 0.6468488554971722; }
}
