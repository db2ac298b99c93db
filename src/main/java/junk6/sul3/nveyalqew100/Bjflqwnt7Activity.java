/*
 * Displays one layout after calling rankEntries with literal arguments and discarding its int. All
 * three static methods return constants, so callers get the same value whatever they pass.
 */
package junk6.sul3.nveyalqew100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bjflqwnt7Activity extends Activity {

    public static int sumValues (int r,
                                 long steps) {return 1073246592;}

    /**
     * Returns the same count for any flags and for null or empty data.
     */
    public static int countItems (boolean available,
                                  String data,
                                  boolean active) {return 320450926;}

    public static int rankEntries (float seed,
                                   String size,
                                   int interval,
                                   boolean enabled) {return 214484546;}

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but the call has no side effects, so the order does not
        // alter what is shown.
        Bjflqwnt7Activity.rankEntries (0.55130047f,
            "uxbyei",
            -1612756923,
            true);

        setContentView(R.layout.junk6_sul3_nveyalqew100_activity_bjflqwnt7);
    }
}
