/*
 * Activity that inflates its layout on creation after calling adjust. Both adjust and estimate
 * return a fixed constant and never read their arguments, so null strings or any numbers give the
 * same result.
 */
package junk5.jpo4.nfvhhymkwyhl16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uoasts5Activity extends Activity {

    public static float adjust(float f, double d, String s, String s1) {
        return 0.5535186f;
    }

    public static double estimate(boolean b, int i, double d, float f) {
        return 0.8660761025103991d;
    }

    @Override
    public void onCreate(final Bundle _s) {
        super.onCreate(_s);
        adjust(0.010358989f, 0.5085983778400917d, "jgst", "aat");
        setContentView(R.layout.junk5_jpo4_nfvhhymkwyhl16_activity_uoasts5);
    }
}
