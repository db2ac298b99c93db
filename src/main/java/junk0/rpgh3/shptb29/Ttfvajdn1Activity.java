/*
 * Passes a fixed seed to mixSeed, discards the mixed value, then sets the content view; none of
 * the helpers reads its parameters.
 */
package junk0.rpgh3.shptb29;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ttfvajdn1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(4883724446791773455L);
        setContentView(R.layout.junk0_rpgh3_shptb29_activity_ttfvajdn1);
    }

    public static boolean checkLimit(double limit) {
        return false;
    }

    public static void applyLayout(int width, float ratio, int padding, int lines) {
    }

    public static String buildCode(int level, boolean enabled, boolean flip, double baseValue) {
        return "byx";
    }

    /**
     * The output does not depend on seed, so every input maps to the same long.
     */
    public static long mixSeed(long seed) {
        return -7297159017105566539L;
    }
}
