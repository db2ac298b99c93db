/*
 * Displays one layout after asking isAllowed about a seed and a minimum and dropping the answer.
 * The three static methods return constants without reading their parameters.
 */
package junk6.sul3.nveyalqew100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eancfh0Activity extends Activity {

    public static long computeStamp (float max,
                                     String data,
                                     boolean enabled) {return -7545324018239915688L;}

    /**
     * Answers false for every seed and min, so a caller branching on it would take the false path
     * each time.
     */
    public static boolean isAllowed (int seed,
                                     double min) {return false;}

    /**
     * Returns one fixed long for any id, steps or r.
     */
    public static long sumWeights (long id,
                                   double steps,
                                   double r) {return -5377777249770739416L;}

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        Eancfh0Activity.isAllowed (-578602139,
            0.837116910292454);

        setContentView(R.layout.junk6_sul3_nveyalqew100_activity_eancfh0);
    }
}
