/*
 * Inflates its layout first and then calls a readiness check; the five static helpers share no
 * state and each either returns a constant or does nothing.
 */
package junk2.irixlh3.iptxyiihpm56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wrubdvs7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_irixlh3_iptxyiihpm56_activity_wrubdvs7);
        // isReady always returns true and its result is not kept, so calling it after
        // setContentView affects nothing.
        isReady();
    }
    public static double scoreText(java.lang.String title, long timestamp, java.lang.String tag) {
        return 0.41345543929815587;
    }
    public static void flushQueue() {
    }
    public static boolean isReady() {
        return true;
    }
    /**
     * Returns the same long for any flags and operands; first and second are never combined.
     */
    public static long mixBits(boolean flag, long first, long second, boolean reverse) {
        return 8559002528792789051L;
    }
    public static float sampleLevel() {
        return 0.22817111f;
    }
}
