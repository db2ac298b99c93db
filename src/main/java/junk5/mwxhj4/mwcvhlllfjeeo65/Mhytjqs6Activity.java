/*
 * Activity that inflates its layout on creation after calling ratioOf, which returns a fixed
 * double and computes nothing from its arguments. scaleFactor and modeName likewise return fixed
 * values for either boolean, so every helper yields the same result on each call.
 */
package junk5.mwxhj4.mwcvhlllfjeeo65;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mhytjqs6Activity extends Activity {

    public static float scaleFactor(boolean b) {
        return 0.27689743f;
    }

    public static double ratioOf(long j, int i, float f, long j1) {
        return 0.04292209632107746d;
    }

    public static String modeName(boolean b, long j) {
        return "cmr";
    }

    @Override
    public void onCreate(final Bundle _s) {
        super.onCreate(_s);
        ratioOf(2067401699826545461L, -1056406107, 0.37047935f, 5173277538530147556L);
        setContentView(R.layout.junk5_mwxhj4_mwcvhlllfjeeo65_activity_mhytjqs6);
    }
}
