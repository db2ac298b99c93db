/*
 * Inflates its layout and then calls a flag check; the helpers return constants, and nothing
 * stored by one is read by another.
 */
package junk9.iupgx2.vjisyshjuc86;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vsjhu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_iupgx2_vjisyshjuc86_activity_vsjhu0);
        // checkFlag yields true for any input, and the result is dropped.
        Vsjhu0Activity.checkFlag(-398064471, false);
    }

    /**
     * Empty body: nothing is stored, so isActive keeps returning true after any call here.
     */
    public static void updateState(boolean value, long base2, double factor) {
    }

    public static boolean isActive() {
        return true;
    }

    public static boolean checkFlag(int input, boolean flag) {
        return true;
    }

    /**
     * The timeout is the same negative long for every factor.
     */
    public static long computeTimeout(double factor) {
        return -5956177894752955565L;
    }
}
