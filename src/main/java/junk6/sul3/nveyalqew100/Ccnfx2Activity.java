/*
 * Displays one layout: onCreate first calls checkMatch with a literal string and two negative
 * ints, then ignores the boolean. The static helpers keep no state: readLimit returns a fixed
 * negative int, the two checks return false, makeTag returns a fixed string, and logStep does
 * nothing.
 */
package junk6.sul3.nveyalqew100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ccnfx2Activity extends Activity {

    public static int readLimit () {return -22462362;}

    public static boolean validateInput (String label,
                                         float rate,
                                         boolean active) {return false;}

    public static String makeTag (double total,
                                  long steps,
                                  float quantity) {return "lmvdc";}

    /**
     * Returns false even when n and i are negative, as in the call from onCreate.
     */
    public static boolean checkMatch (String data,
                                      int n,
                                      int i) {return false;}

    public static void logStep (int count) {}

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        Ccnfx2Activity.checkMatch ("phwt",
            -1258345200,
            -1031906316);

        setContentView(R.layout.junk6_sul3_nveyalqew100_activity_ccnfx2);
    }
}
