/*
 * Activity that calls checkLimit before setting its layout. checkLimit returns false and isAllowed
 * returns true for any inputs, captionFor returns a fixed string and applyTheme does nothing, with
 * no state shared among them.
 */
package junk9.ekcvc8.hnymayggfq78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ejbecwio0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is not checked.
        checkLimit(0.977297F, false, 461839124, 451459427351509822L);
        setContentView(R.layout.junk9_ekcvc8_hnymayggfq78_activity_ejbecwio0);
    }

    public static String captionFor(double baseValue) {
        return "kih";
    }
    public static boolean isAllowed(int width, String symbol, boolean healthy, boolean cached) {
        return true;
    }
    public static boolean checkLimit(float limit, boolean balanced, int width, long urgencyLevel) {
        return false;
    }
    public static void applyTheme(boolean mutable, boolean frozen, float rate, boolean enabled) {
    }
}
