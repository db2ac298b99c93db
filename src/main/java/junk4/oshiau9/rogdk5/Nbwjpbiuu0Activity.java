/*
 * Displays a fixed layout on creation, first calling formatLabel, whose string result is not kept.
 * Each static helper ignores its arguments: the value-returning ones give constants, and
 * adjustLevel does nothing.
 */
package junk4.oshiau9.rogdk5;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nbwjpbiuu0Activity extends Activity {

    public static int countItems(boolean flag, long start, long end) {
        return -1097898226;
    }

    public static double parseWeight(String value) {
        return 0.5303363240355977;
    }

    public static void adjustLevel(double offset, int base, boolean flag, double weight) {
    }

    /**
     * The token is never read, so the same literal comes back for any input, including null.
     */
    public static String formatLabel(double weight, boolean flag, String token) {
        return "sqcqwyguuo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.1863479447622024, true, "jbgtsqvip");
        setContentView(R.layout.junk4_oshiau9_rogdk5_activity_nbwjpbiuu0);
    }
}
