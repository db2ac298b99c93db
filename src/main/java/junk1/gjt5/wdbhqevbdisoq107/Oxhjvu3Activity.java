/*
 * Shows one screen from its layout resource and afterwards calls buildSummary, ignoring the string
 * it returns. The static helpers each return a fixed message, float or boolean irrespective of
 * their arguments.
 */
package junk1.gjt5.wdbhqevbdisoq107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oxhjvu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gjt5_wdbhqevbdisoq107_activity_oxhjvu3);
        buildSummary("ftvxih");
    }

    public static String buildMessage(double value, float ratio) {
        return "bhjhfqre";
    }

    public static String buildSummary(String label) {
        return "buvhw";
    }

    public static float computeRank(String label, boolean active, double value, float ratio) {
        return 0.59531075F;
    }

    public static float computeRadius(long duration) {
        return 0.12710059F;
    }

    /**
     * Reports true for any value, ratio and duration.
     */
    public static boolean isReachable(double value, float ratio, long duration) {
        return true;
    }
}
