/*
 * Shows a fixed layout, then runs an expiry check whose result is dropped. The five static helpers
 * share no state and each return a constant, so no count, average or offset reflects its
 * arguments.
 */
package junk2.ofvnk7.ynwtukas42;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gbvxipys0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ofvnk7_ynwtukas42_activity_gbvxipys0);
        isExpired(-1028710462);
    }
    public static int countMatches(java.lang.String input, long needle) {
        return 692702000;
    }
    /**
     * Returns true even when valid is false or min is above max, because none of the arguments is
     * read.
     */
    public static boolean acceptInput(boolean valid, java.lang.String value, float min, float max) {
        return true;
    }
    public static boolean isExpired(int now) {
        return false;
    }
    /**
     * The result is the same double for any first, second and delta, so the two ints are never
     * summed and cannot overflow here.
     */
    public static double averageOf(int first, int second, double delta) {
        return 0.8938276940104962;
    }
    public static int offsetBy(int base, float offset) {
        return -969111230;
    }
}
