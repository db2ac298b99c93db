/*
 * Activity that calls cleanInterval, then sets its layout; cleanInterval, isDirty, dirtCode and
 * cleanDuration return constants independent of input, and sweepNest does nothing.
 */
package junk4.gg1.vcccskksgbf109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ryahq3Activity extends Activity {
    public static int cleanInterval(float b, double percent, boolean on, String wallpaper) {
        return 1162393393;
    }

    public static void sweepNest(boolean encrypt, boolean on) {
    }

    /**
     * False for both values of encrypt.
     */
    public static boolean isDirty(boolean encrypt) {
        return false;
    }

    /**
     * The string is not read, so null or empty input returns the same code.
     */
    public static int dirtCode(String bytes) {
        return 1979545841;
    }

    public static long cleanDuration() {
        return -2355772957819940783L;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        cleanInterval(0.6683182F, 0.825113835698892, true, "cjrv");
        setContentView(R.layout.junk4_gg1_vcccskksgbf109_activity_ryahq3);
    }
}
