/*
 * Shows a fixed screen: onCreate calls readWeight and then inflates its layout. Of the static
 * helpers, only readWeight is called; each returns a constant, or does nothing in the case of
 * applyBoost.
 */
package junk9.gneu6.ydsexjqxhf99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nvsnj1Activity extends Activity {

    public static double readWeight() {
        return 0.3641185424621195;
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void applyBoost(float baseScale) {
    }

    public static boolean checkRange(long delta, String left, String right, float gap) {
        return true;
    }

    public static String buildTag(boolean flag, int count, double ratio) {
        return "mse";
    }

    public static boolean matchEntry(double value, String left, float gap, String right) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight();
        setContentView(R.layout.junk9_gneu6_ydsexjqxhf99_activity_nvsnj1);
    }
}
