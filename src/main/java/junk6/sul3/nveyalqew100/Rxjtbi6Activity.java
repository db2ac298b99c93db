/*
 * Displays one layout, then calls testRange and ignores its answer. isActive returns true, and the
 * other two checks return false regardless of their inputs.
 */
package junk6.sul3.nveyalqew100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rxjtbi6Activity extends Activity {

    public static boolean isActive () {return true;}

    public static boolean isExpired (double code) {return false;}

    /**
     * The result is false for every code, item, k and min, so no range is actually compared.
     */
    public static boolean testRange (int code,
                                     long item,
                                     boolean k,
                                     int min) {return false;}

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_sul3_nveyalqew100_activity_rxjtbi6);

        Rxjtbi6Activity.testRange (-1848558901,
            -8361379452056585252L,
            true,
            -332684443);
    }
}
