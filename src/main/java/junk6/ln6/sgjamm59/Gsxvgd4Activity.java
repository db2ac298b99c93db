/*
 * On creation, calls a static method whose double result is not kept, then sets a fixed layout;
 * all four static methods return constants and ignore any arguments.
 */
package junk6.ln6.sgjamm59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gsxvgd4Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        readSpeedRatio(false);
        setContentView(R.layout.junk6_ln6_sgjamm59_activity_gsxvgd4);
    }

    public static int readSpeedCode() {
        return -137933499;
    }

    public static int speedFromPair(int input, int input1) {
        return -712919720;
    }

    public static long speedTotalFromArgs(int input, int input1, long input2) {
        return -6598236056543167270L;
    }

    /**
     * Gives the same ratio for true and for false.
     */
    public static double readSpeedRatio(boolean input) {
        return 0.7945586683273651d;
    }
}
