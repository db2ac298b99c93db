/*
 * Inflates a layout on creation, then calls level with fixed arguments and ignores the returned
 * int. The static helpers keep no state: each returns one constant, and reset does nothing.
 */
package junk7.yakjib1.nxrfcfd36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sxayrylnn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_yakjib1_nxrfcfd36_activity_sxayrylnn5);
        level(1801166659, 0.7995104F, 0.14478202653011163);
    }

    public static int level(int mode, float weight, double factor) {
        return 2101642176;
    }

    public static int count() {
        return 144999916;
    }

    /**
     * Returns false for any strings, null included, because none of them is read.
     */
    public static boolean matches(String a, String b, String c, int index) {
        return false;
    }

    public static boolean isEnabled(long seed, String name, long offset, int index) {
        return true;
    }

    public static void reset() {
    }
}
