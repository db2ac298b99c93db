/*
 * Calls a static method on creation whose result is not kept, then sets a fixed layout; both
 * static methods return a constant without reading their arguments.
 */
package junk6.ln6.sgjamm59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rdavxq6Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        breedRatioFromArgs(true, "shu", false);
        setContentView(R.layout.junk6_ln6_sgjamm59_activity_rdavxq6);
    }

    /**
     * Gives the same code for any text, flag and number.
     */
    public static int breedCodeFromArgs(String input, boolean input1, double input2) {
        return 1854721068;
    }

    public static double breedRatioFromArgs(boolean input, String input1, boolean input2) {
        return 0.6967332866481795d;
    }
}
