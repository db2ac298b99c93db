/*
 * Shows one screen from its layout resource after a call to applyConfig; every static helper here
 * ignores its arguments.
 */
package junk0.rpgh3.shptb29;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bbopf3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(-1043802195365132854L);
        setContentView(R.layout.junk0_rpgh3_shptb29_activity_bbopf3);
    }

    public static void resetState() {
    }

    public static String buildLabel(float value, float scale, long seed) {
        return "wmbrhluq";
    }

    /**
     * Returns true for any value and any text, a null text included.
     */
    public static boolean checkToken(long value, String text) {
        return true;
    }

    public static void applyConfig(long seed) {
    }
}
