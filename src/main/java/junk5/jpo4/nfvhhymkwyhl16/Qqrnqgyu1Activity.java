/*
 * Activity that inflates its layout on creation after calling startTime, which returns a fixed
 * long rather than reading a clock. isEnabled always yields true and nameOf a fixed string.
 * sendSignal and notifyUser have empty bodies, so no state is shared.
 */
package junk5.jpo4.nfvhhymkwyhl16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qqrnqgyu1Activity extends Activity {

    public static long startTime() {
        return 8610530855250075302L;
    }

    public static void sendSignal(int i, long j) {
    }

    public static boolean isEnabled() {
        return true;
    }

    public static String nameOf(boolean b, float f, long j, int i) {
        return "erujicj";
    }

    public static void notifyUser(boolean b, String s) {
    }

    @Override
    public void onCreate(final Bundle _s) {
        super.onCreate(_s);
        startTime();
        setContentView(R.layout.junk5_jpo4_nfvhhymkwyhl16_activity_qqrnqgyu1);
    }
}
