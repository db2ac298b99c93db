/*
 * Activity that calls scaleByMode before inflating its layout and ignores the result; both static
 * helpers return constants that do not depend on their arguments.
 */
package junk7.qkevx4.xicxgmbpgvug39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hakilifxx5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleByMode(-298520524, 0.5034736f, true);
        setContentView(R.layout.junk7_qkevx4_xicxgmbpgvug39_activity_hakilifxx5);
    }

    public static double averageScore(float factor, long times, long offset) {
        return 0.1675796985158432;
    }

    /**
     * The result does not depend on value, level or enabled.
     */
    public static float scaleByMode(int value, float level, boolean enabled) {
        return 0.6594782f;
    }
}
