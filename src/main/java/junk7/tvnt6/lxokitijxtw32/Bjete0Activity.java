/*
 * Inflates one fixed layout on creation and then calls a static check; every helper returns a
 * constant and keeps no state, so the order of calls does not matter.
 */
package junk7.tvnt6.lxokitijxtw32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bjete0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         setContentView(R.layout.junk7_tvnt6_lxokitijxtw32_activity_bjete0);
// isEnabled returns true for either argument, so passing false here does not change the outcome.
isEnabled(false);
    }

    public static double measureWeight(long value, String limit, long seed, String offset) { return 0.5966837790195361; }
    public static boolean isEnabled(boolean flag) { return true; }
    public static int countItems() { return -1441197549; }
    public static double estimateRate(double step, int size, int maxItems, int offset) { return 0.9199309861965216; }
    public static int rankScore(double score, boolean flag) { return -1975883270; }
}
