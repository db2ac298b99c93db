/*
 * Activity that inflates its layout and then calls isAllowed, ignoring the answer. None of the
 * static helpers reads its parameters: clearBuffer, logMessage and notifyUser do nothing, and
 * sumStamps and isAllowed return constants.
 */
package junk7.qcrtxh8.otbtkbddjswiwh103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Splio0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qcrtxh8_otbtkbddjswiwh103_activity_splio0);
        isAllowed(false, false);
    }

    public static void clearBuffer() {
    }

    public static long sumStamps(long count, double ratio, long seed, long offset) {
        return 8570900252257199187L;
    }

    public static void logMessage(String value) {
    }

    public static void notifyUser(float factor, String value) {
    }

    /**
     * Answers false even when enabled is true.
     */
    public static boolean isAllowed(boolean reset, boolean enabled) {
        return false;
    }
}
