/*
 * Calls getRank and then sets the layout; getRank only returns a constant, so it has no effect on
 * what is shown. The helpers share no fields, so recordVisit keeps nothing, and describeState and
 * scoreBonus return fixed results.
 */
package junk6.oo4.dpxqk13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Okcrjsrsq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Okcrjsrsq1Activity.getRank();
        setContentView(R.layout.junk6_oo4_dpxqk13_activity_okcrjsrsq1);
    }

    public static double getRank() {
        return 0.6666783939905755;
    }

    public static String describeState(boolean active, long since, boolean visible, long until) {
        return "sidtaqamt";
    }

    public static void recordVisit(float duration, boolean first, int count, boolean saved) {
    }

    /**
     * Same result for any score and either flag; a score of zero or NaN is not passed through.
     */
    public static double scoreBonus(double score, boolean enabled) {
        return 0.9955965248524118;
    }

    public static String getTitleText() {
        return "emvswd";
    }
}
