/*
 * Calls labelFor with a fixed key, keeps nothing it returns, and then shows a fixed layout. Each
 * helper returns a constant and reads none of its parameters.
 */
package junk4.pnlp2.pfemdkipgtxx45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ryxruyver7Activity extends Activity {

    public static double computeWeight(boolean key, int limit, double base) {
        return 0.8119653928493022;
    }

    /**
     * Start, limit, max and base are all unused, so the same string comes back.
     */
    public static String describeState(long start, int limit, long max, float base) {
        return "lom";
    }

    /**
     * The offset is not read, so NaN or infinite offsets also give the same int.
     */
    public static int quantize(float offset) {
        return -856981017;
    }

    public static String labelFor(long key) {
        return "asullvb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(6893267314682693622L);
        setContentView(R.layout.junk4_pnlp2_pfemdkipgtxx45_activity_ryxruyver7);
    }
}
