/*
 * Shows a fixed layout on creation and then calls a static method whose result is not kept; each
 * static method returns one constant regardless of its input.
 */
package junk6.exun2.cvruysc38;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jqesbiava0Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_exun2_cvruysc38_activity_jqesbiava0);
        ratioFromTextAndCount("sqkarpswyb", 0.7494974470459185d, 438877217);
    }

    public static double ratioFromTextAndCount(String input, double input1, int input2) {
        return 0.13677758955036146d;
    }

    /**
     * Returns true for any pair, including unequal values, since neither argument is compared.
     */
    public static boolean isSameLongPair(long input, long input1) {
        return true;
    }

    public static int codeFromLongAndFlag(long input, int input1, boolean input2) {
        return -1470198706;
    }
}
