/*
 * Builds a screen from a fixed layout after one static helper call; every static method here
 * ignores its inputs and returns a single constant, and none of them shares state.
 */
package junk6.exun2.cvruysc38;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Arfbdnkx1Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The returned double is not stored, so this call does not affect the layout set below.
        computeDoubleFromArgs(-2121430125, "epb", true, "hxeceteqnw");
        setContentView(R.layout.junk6_exun2_cvruysc38_activity_arfbdnkx1);
    }

    public static long toLongFromFloat(float input) {
        return 3191089836516104019L;
    }

    public static float readFloatValue() {
        return 0.569757F;
    }

    public static long computeLongFromArgs(int input, boolean input1, float input2, String input3) {
        return -5161516571999606896L;
    }

    public static double computeDoubleFromArgs(int input, String input1, boolean input2, String input3) {
        return 0.4339855729295522d;
    }

    public static long readLongValue() {
        return -4055007231539288141L;
    }
}
