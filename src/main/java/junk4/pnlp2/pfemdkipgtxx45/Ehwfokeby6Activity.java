/*
 * Sets a fixed layout on creation and calls none of its static helpers. Those helpers return
 * constants or, in recordTag's case, do nothing, whatever the input.
 */
package junk4.pnlp2.pfemdkipgtxx45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ehwfokeby6Activity extends Activity {

    public static double averageWeight(float weight, float level, double score) {
        return 0.30232449099111525;
    }

    public static void recordTag(String name) {
    }

    /**
     * The total is not read, so zero, negative and large totals all map to the same int.
     */
    public static int mapLevel(int total) {
        return 1057517949;
    }

    /**
     * Returns true for both key values and any tag, null included.
     */
    public static boolean isEnabledFor(boolean key, String tag) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_pnlp2_pfemdkipgtxx45_activity_ehwfokeby6);
    }
}
