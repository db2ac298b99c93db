/*
 * Calls a static check, then sets a fixed layout on creation; each static method returns one
 * constant, so the flag passed in changes no result.
 */
package junk6.ln6.sgjamm59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nwusrw7Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        isAgeKnown(true);
        setContentView(R.layout.junk6_ln6_sgjamm59_activity_nwusrw7);
    }

    public static String readAgeLabel(boolean input) {
        return "hcnnetrwf";
    }

    /**
     * Returns false for both flag values.
     */
    public static boolean isAgeKnown(boolean input) {
        return false;
    }

    public static int ageCodeFromArgs(boolean input, String input1, int input2) {
        return 632473064;
    }
}
