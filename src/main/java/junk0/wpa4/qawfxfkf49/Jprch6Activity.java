/*
 * Sets its layout first and then formats a message, whose result is not kept; each helper returns
 * a constant or does nothing, so resetState changes no state and isAllowed is false for any input.
 */
package junk0.wpa4.qawfxfkf49;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jprch6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wpa4_qawfxfkf49_activity_jprch6);
        formatMessage(0.43101013f, "buxgxfhd");
    }

    public static String formatMessage(float value, String label) {
        return "qow";
    }

    public static boolean isAllowed(boolean flag, int first, int second, float weight) {
        return false;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static void resetState(int state) {
    }
}
