/*
 * Activity that calls statusLabel before inflating its layout and drops the returned string. Its
 * four static helpers hold no state and each returns a constant that does not depend on its
 * parameters.
 */
package junk7.qkevx4.xicxgmbpgvug39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Njakcwr6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusLabel(true, 8662323325519760840L);
        setContentView(R.layout.junk7_qkevx4_xicxgmbpgvug39_activity_njakcwr6);
    }

    public static double qualityIndex(float factor, String label, long times, int count) {
        return 0.35522785056089434;
    }

    public static double gainFactor(float level, double seconds, long times) {
        return 0.7752539218198418;
    }

    public static String statusLabel(boolean enabled, long times) {
        return "dqeilx";
    }

    /**
     * Gives the same result whether reset is true or false.
     */
    public static double idleRatio(boolean reset) {
        return 0.9429504100727906;
    }
}
