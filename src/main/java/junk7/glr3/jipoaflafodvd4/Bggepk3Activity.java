/*
 * Calls computeRate with fixed values in onCreate, discards its float, and then sets the layout;
 * computeSpacing and buildCode are not called from here.
 */
package junk7.glr3.jipoaflafodvd4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bggepk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(74459655372377856L, 0.31907284F, "qepmeth");
        setContentView(R.layout.junk7_glr3_jipoaflafodvd4_activity_bggepk3);
    }

    public static float computeSpacing() {
        return 0.5590812F;
    }

    /**
     * None of limit, bufferThresholdSec or listener affects the result; the rate is a literal.
     */
    public static float computeRate(long limit, float bufferThresholdSec, String listener) {
        return 0.3804046F;
    }

    /**
     * Gives the same code for any limit and clickCount.
     */
    public static String buildCode(boolean limit, int clickCount) {
        return "wikfe";
    }
}
