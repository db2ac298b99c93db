/*
 * Activity that inflates its layout on creation. The measure call before setContentView returns
 * one fixed double whatever its four arguments are, so it changes nothing.
 */
package junk5.jpo4.nfvhhymkwyhl16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Unegawrh0Activity extends Activity {

    public static double measure(long j, String s, boolean b, float f) {
        return 0.5409813542718106d;
    }

    @Override
    public void onCreate(final Bundle _s) {
        super.onCreate(_s);
        measure(-4900348017653105162L, "rtxytpixji", false, 0.046678066f);
        setContentView(R.layout.junk5_jpo4_nfvhhymkwyhl16_activity_unegawrh0);
    }
}
