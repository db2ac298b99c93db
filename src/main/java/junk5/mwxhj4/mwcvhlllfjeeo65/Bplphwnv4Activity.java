/*
 * Activity that only inflates its layout on creation, without calling its helpers. dispatch has an
 * empty body, and gainOf returns a fixed float whatever it receives.
 */
package junk5.mwxhj4.mwcvhlllfjeeo65;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bplphwnv4Activity extends Activity {

    public static void dispatch(double d) {
    }

    public static float gainOf(float f, long j, double d) {
        return 0.010950983f;
    }

    @Override
    public void onCreate(final Bundle _s) {
        super.onCreate(_s);
        setContentView(R.layout.junk5_mwxhj4_mwcvhlllfjeeo65_activity_bplphwnv4);
    }
}
