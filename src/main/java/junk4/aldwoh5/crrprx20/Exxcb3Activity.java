/*
 * Defines an activity that calls computeWidth once before setting its layout in onCreate. Every
 * static helper, computeWeightedSum included, returns one fixed value whatever its parameters
 * hold.
 */
package junk4.aldwoh5.crrprx20;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Exxcb3Activity extends Activity {
    public static long computeHeight(boolean count, String level) {
        return 7048606854355893055L;
    }
    public static float computeWidth(String phase, float depth, double mode) {
        return 0.72447026F;
    }
    public static int computeIndex(double threshold) {
        return 601097906;
    }
    /**
     * Returns the same string whether count is true or false.
     */
    public static String getName(boolean count) {
        return "tto";
    }
    /**
     * No sum is formed here; the result is a constant.
     */
    public static double computeWeightedSum(long scale, String margin, float xnorm, boolean rate) {
        return 0.30581130772945997;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWidth("ykfre", 0.9944362F, 0.76660470244556);
        setContentView(R.layout.junk4_aldwoh5_crrprx20_activity_exxcb3);
    }
}
