/*
 * Calls logResult, whose body is empty, before setting the layout, so the score, flag and label
 * passed in are discarded. pickTier and countWins each return a fixed number for any input.
 */
package junk6.oo4.dpxqk13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vevber0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vevber0Activity.logResult(0.8516617349518266D, false, "bcwexacdbi");
        setContentView(R.layout.junk6_oo4_dpxqk13_activity_vevber0);
    }

    public static long pickTier(long score, boolean enabled, String name, double factor) {
        return -142888501846549991L;
    }

    /**
     * Neither score nor enabled is read; the result is one fixed negative int.
     */
    public static int countWins(double score, boolean enabled) {
        return -1316329417;
    }

    public static void logResult(double score, boolean success, String label) {
    }
}
