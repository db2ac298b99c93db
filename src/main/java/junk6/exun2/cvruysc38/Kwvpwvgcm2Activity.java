/*
 * Calls a static method, then sets a fixed layout when created; all three static methods return a
 * constant and ignore their arguments, so nothing links them.
 */
package junk6.exun2.cvruysc38;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kwvpwvgcm2Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        codeFromDoubleAndLong(0.9925973174665164d, 1857566309677193020L);
        setContentView(R.layout.junk6_exun2_cvruysc38_activity_kwvpwvgcm2);
    }

    /**
     * Gives the same int for true and for false.
     */
    public static int flagToCode(boolean input) {
        return -914304771;
    }

    public static long packFlagsToLong(float input, boolean input1, boolean input2) {
        return 1953951864871837342L;
    }

    public static int codeFromDoubleAndLong(double input, long input1) {
        return -915884895;
    }
}
