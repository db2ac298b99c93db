/*
 * Sets a fixed layout when the activity is created; its static methods hold no state, one having
 * an empty body and three returning a constant whatever their inputs are.
 */
package junk6.ln6.sgjamm59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ujgvqlb1Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ln6_sgjamm59_activity_ujgvqlb1);
    }

    public static void recordTag(double input, String input1) { }

    public static double readTagRatio() {
        return 0.4647281989669084d;
    }

    public static int tagCodeFromArgs(float input, double input1, int input2) {
        return 110155625;
    }

    public static int tagCountFromFloat(float input) {
        return -1531962407;
    }
}
