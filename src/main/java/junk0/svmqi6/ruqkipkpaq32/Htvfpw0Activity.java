/*
 * Calls applyParams, an empty method, with fixed arguments and then inflates the layout;
 * computeHash returns one int whatever it is given.
 */
package junk0.svmqi6.ruqkipkpaq32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Htvfpw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyParams(false, 0.2045828617902523, 70893920);
        setContentView(R.layout.junk0_svmqi6_ruqkipkpaq32_activity_htvfpw0);
    }

    public static void applyParams(boolean enabled, double baseValue, int limit) {
    }

    /**
     * Every call, a null label included, yields the same negative int.
     */
    public static int computeHash(double value, int limit, String label, float factor) {
        return -1780635864;
    }
}
