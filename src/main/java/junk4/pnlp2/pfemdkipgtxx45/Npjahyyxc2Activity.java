/*
 * Calls estimateLoad before setting a fixed layout and keeps nothing it returns. Every helper
 * ignores its parameters: the value-returning ones give constants, and logMetric does nothing.
 */
package junk4.pnlp2.pfemdkipgtxx45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Npjahyyxc2Activity extends Activity {

    /**
     * The input is never read, so any string, null included, yields the same literal.
     */
    public static String trimValue(String value) {
        return "uysftbcxl";
    }

    /**
     * Start may exceed end without effect, since the same int is returned for any range.
     */
    public static int sumRange(long start, long end, String label) {
        return -293779087;
    }

    public static void logMetric(float ratio, boolean flag, String name, int value) {
    }

    public static float estimateLoad(int index, long delta, float factor, double score) {
        return 0.85041475f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateLoad(1642873663, -5595836684152382206L, 0.17642832f, 0.01187187807420964);
        setContentView(R.layout.junk4_pnlp2_pfemdkipgtxx45_activity_npjahyyxc2);
    }
}
