/*
 * Activity that sets its layout on creation, then calls tagFor. tagFor returns a fixed string for
 * any inputs, so running it after setContentView alters nothing shown.
 */
package junk5.iaiwk8.hisqkakfxedybe63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jivfg0Activity extends Activity {

    public static String tagFor(double d, int i, int i1, int i2) {
        return "hwbas";
    }

    @Override
    public void onCreate(final Bundle _s) {
        super.onCreate(_s);
        setContentView(R.layout.junk5_iaiwk8_hisqkakfxedybe63_activity_jivfg0);
        tagFor(0.7904152335297132d, 48848538, -2135370340, 254475339);
    }
}
