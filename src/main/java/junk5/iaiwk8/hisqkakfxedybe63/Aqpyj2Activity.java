/*
 * Activity that inflates its layout on creation after calling durationFor. That helper returns a
 * fixed long regardless of its float argument, so the call changes no state.
 */
package junk5.iaiwk8.hisqkakfxedybe63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aqpyj2Activity extends Activity {

    public static long durationFor(float f) {
        return -4844145819435563761L;
    }

    @Override
    public void onCreate(final Bundle _s) {
        super.onCreate(_s);
        durationFor(0.02670765f);
        setContentView(R.layout.junk5_iaiwk8_hisqkakfxedybe63_activity_aqpyj2);
    }
}
