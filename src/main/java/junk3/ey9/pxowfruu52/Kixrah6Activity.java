/*
 * Shows one screen whose onCreate calls readStateInt with a long, a string, a double and false
 * before inflating its layout. The three static helpers keep no state and return fixed values, so
 * the arguments chosen there have no effect.
 */
package junk3.ey9.pxowfruu52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kixrah6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readStateInt(6251737468745386198L, "pbyckxv", 0.6992379917838077, false);
        setContentView(R.layout.junk3_ey9_pxowfruu52_activity_kixrah6);
    }


    public static double computeScaleDouble(long stamp, float amount) {
        return 0.23539653124974314;
    }

    public static double computeWeightDouble(float amount, String first, String second) {
        return 0.27431579201078626;
    }

    public static int readStateInt(long stamp, String label, double value, boolean enabled) {
        return -809493298;
    }


}
