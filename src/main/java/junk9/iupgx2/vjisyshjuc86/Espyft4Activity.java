/*
 * Shows a screen after calling an empty preparation helper; the remaining static methods each
 * return one hard-coded number whatever their arguments, and the class keeps no state between
 * calls.
 */
package junk9.iupgx2.vjisyshjuc86;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Espyft4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prepare does nothing, so running it before setContentView has no effect on the layout.
        Espyft4Activity.prepare();
        setContentView(R.layout.junk9_iupgx2_vjisyshjuc86_activity_espyft4);
    }

    public static void prepare() {
    }

    public static long computeTotal(boolean value, int threshold, double factor, double bias) {
        return 2014957189359854832L;
    }

    /**
     * The delay comes back negative for every value and label.
     */
    public static long computeDelay(boolean value, String label) {
        return -8970001075626751979L;
    }

    public static long getBaseValue() {
        return 3095708969895838473L;
    }

    /**
     * No division happens, so a zero divisor cannot fail here; the ratio is constant.
     */
    public static double computeRatio(double factor, boolean value, boolean flag, double divisor) {
        return 0.1815063564744097;
    }
}
