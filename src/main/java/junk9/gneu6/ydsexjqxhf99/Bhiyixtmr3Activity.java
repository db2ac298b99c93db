/*
 * Shows a fixed screen: onCreate calls scaleValue with constant inputs, then inflates its layout.
 * The four static helpers return constants whatever they are passed, so none of them reads or
 * keeps state.
 */
package junk9.gneu6.ydsexjqxhf99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bhiyixtmr3Activity extends Activity {

    public static String labelFor(String raw, long seed) {
        return "bnyvs";
    }

    public static long mixSeed(long left) {
        return -6239850302303150655L;
    }

    public static double scaleValue(long seed, int bias) {
        return 0.8949051463262342;
    }

    public static double computeRatio(int bias, String left, String right) {
        return 0.25395773652766185;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Base setup must run first, or the platform throws once onCreate returns.
        super.onCreate(savedInstanceState);
        long seed = -7344736532060819856L;
        scaleValue(seed, -937758130);
        setContentView(R.layout.junk9_gneu6_ydsexjqxhf99_activity_bhiyixtmr3);
    }
}
