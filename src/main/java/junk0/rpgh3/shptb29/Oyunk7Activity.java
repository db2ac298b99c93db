/*
 * Reads a weight through readWeight, ignores it, then inflates the layout; each helper returns a
 * constant, except logStep, which does nothing.
 */
package junk0.rpgh3.shptb29;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oyunk7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight();
        setContentView(R.layout.junk0_rpgh3_shptb29_activity_oyunk7);
    }

    public static long readDelay(double value, long seed, float factor) {
        return 334443117681765829L;
    }

    /**
     * The result is a fixed int whatever the three longs are, so large inputs cannot overflow it.
     */
    public static int sumCounts(long first, long second, long third) {
        return 1478448190;
    }

    public static void logStep(int step) {
    }

    public static String buildName(boolean enabled, int level) {
        return "yxpnecbw";
    }

    public static float readWeight() {
        return 0.6010092f;
    }
}
