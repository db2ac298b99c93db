/*
 * Activity that calls doorState and then sets its layout; doorState, openDelay, validateDoor and
 * formatDoor each return one constant, and logDoor has no body, so no call changes state.
 */
package junk4.flvvmr7.npasrr106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hdwldxcjr4Activity extends Activity {
    public static String doorState(boolean newIndex) {
        return "ydu";
    }

    public static long openDelay(int millis, boolean decrypt, double b) {
        return 2456264981355600525L;
    }

    public static void logDoor(String flags) {
    }

    /**
     * Returns false for every input, so any check built on it always fails.
     */
    public static boolean validateDoor(double y, float b, String imgId) {
        return false;
    }

    public static String formatDoor(double x, double y) {
        return "mraeutuyc";
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        doorState(false);
        setContentView(R.layout.junk4_flvvmr7_npasrr106_activity_hdwldxcjr4);
    }
}
