/*
 * Activity that inflates its layout on creation after calling checkBounds, which returns false for
 * every input without comparing anything. volume and textOf likewise return fixed values, so no
 * helper depends on the numbers passed in.
 */
package junk5.mwxhj4.mwcvhlllfjeeo65;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cidfuwfow3Activity extends Activity {

    public static double volume() {
        return 0.6298542710073826d;
    }

    public static boolean checkBounds(double d, int i, double d1, float f) {
        return false;
    }

    public static String textOf(double d) {
        return "nri";
    }

    @Override
    public void onCreate(final Bundle _s) {
        super.onCreate(_s);
        checkBounds(0.33316711626555995d, -1935301259, 0.9511859686370605d, 0.31103814f);
        setContentView(R.layout.junk5_mwxhj4_mwcvhlllfjeeo65_activity_cidfuwfow3);
    }
}
