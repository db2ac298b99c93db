/*
 * Defines an activity whose onCreate calls computeLevel once before setting its layout. Every
 * static helper returns a fixed long, float, boolean or string without reading its parameters.
 */
package junk4.aauvr5.hpotfyevdp71;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sumaxq4Activity extends Activity {
    public static long computeTotal(boolean ratio, long factor, boolean bias) {
        return 3815139774085751000L;
    }
    public static float computeLevel(boolean enabled, long min, long max) {
        return 0.7244036F;
    }
    /**
     * Always false for any factor and any payload, null included, since neither parameter is read.
     */
    public static boolean isValid(double factor, String payload) {
        return false;
    }
    public static String formatValue(float factor) {
        return "laysvrnltu";
    }
    public static String buildKey(boolean factor, long step, int gain, boolean size) {
        return "ncorivq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(true, 9177419536696488251L, 6286966455805610717L);
        setContentView(R.layout.junk4_aauvr5_hpotfyevdp71_activity_sumaxq4);
    }
}
