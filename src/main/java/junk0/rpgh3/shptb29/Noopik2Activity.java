/*
 * Inflates its layout after calling pickIndex and discarding the index; the other static helpers
 * return constants and share no state.
 */
package junk0.rpgh3.shptb29;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Noopik2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(false);
        setContentView(R.layout.junk0_rpgh3_shptb29_activity_noopik2);
    }

    public static float scoreRange(long first, long second) {
        return 0.49012607f;
    }

    public static String describeItem() {
        return "xrhlc";
    }

    /**
     * Answers false for every pair, even for equal longs and equal keys.
     */
    public static boolean matchPair(long first, long second, String leftKey, String rightKey) {
        return false;
    }

    public static int pickIndex(boolean enabled) {
        return -921229259;
    }

    public static int toIndex(float value) {
        return -838583702;
    }
}
