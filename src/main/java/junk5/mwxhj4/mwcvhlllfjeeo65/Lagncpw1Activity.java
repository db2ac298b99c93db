/*
 * Activity that inflates its layout on creation after calling zoneCount, which returns a fixed
 * negative int rather than counting anything. formatRoute and describe return fixed strings
 * without formatting their inputs, and isOpen always returns false.
 */
package junk5.mwxhj4.mwcvhlllfjeeo65;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lagncpw1Activity extends Activity {

    public static String formatRoute(int i, int i1, String s) {
        return "hfpgt";
    }

    public static boolean isOpen() {
        return false;
    }

    public static int zoneCount() {
        return -1077774970;
    }

    public static String describe(double d, long j, float f) {
        return "inddkbe";
    }

    @Override
    public void onCreate(final Bundle _s) {
        super.onCreate(_s);
        zoneCount();
        setContentView(R.layout.junk5_mwxhj4_mwcvhlllfjeeo65_activity_lagncpw1);
    }
}
