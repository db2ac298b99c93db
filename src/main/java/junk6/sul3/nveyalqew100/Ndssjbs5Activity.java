/*
 * Displays one layout: onCreate first calls checkFlags with four literal values and ignores the
 * result. Both static methods return constants and do not read their parameters.
 */
package junk6.sul3.nveyalqew100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ndssjbs5Activity extends Activity {

    /**
     * Returns true for any combination of arguments, so extreme longs such as those passed from
     * onCreate are never used in arithmetic here.
     */
    public static boolean checkFlags (boolean m,
                                      long start,
                                      long steps,
                                      long duration) {return true;}

    /**
     * Returns the same float even for a null label.
     */
    public static float computeScore (int end,
                                      String label,
                                      long max,
                                      long quantity) {return 0.12922609f;}

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        Ndssjbs5Activity.checkFlags (true,
            -3980416442853429158L,
            7821535418411202844L,
            -9149363232810556176L);

        setContentView(R.layout.junk6_sul3_nveyalqew100_activity_ndssjbs5);
    }
}
