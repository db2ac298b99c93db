/*
 * Calls readSpeed and drops its value before setting the content view; the class keeps no fields,
 * so recordEvent and resetCounters store and clear nothing.
 */
package junk0.rpgh3.shptb29;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qywqdw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSpeed();
        setContentView(R.layout.junk0_rpgh3_shptb29_activity_qywqdw5);
    }

    /**
     * Reports false on every call.
     */
    public static boolean isReady() {
        return false;
    }

    public static void recordEvent(int sequence, long value) {
    }

    public static void resetCounters() {
    }

    public static float readSpeed() {
        return 0.49721664f;
    }

    public static float readRatio() {
        return 0.41589975f;
    }
}
