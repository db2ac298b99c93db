/*
 * Displays one layout: before inflating it, onCreate calls computeTimeout with literal arguments
 * and discards the result. Both static methods return constants regardless of their inputs.
 */
package junk6.oksyqx8.mjylehtwcpuj61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pqoeaf8Activity extends Activity {

    /**
     * Returns the same float for any seed, flag, q or rate.
     */
    public static float scoreLevel (long seed,
                                    boolean active,
                                    double q,
                                    float rate) {return 0.35352772f;}

    public static long computeTimeout (double quantity,
                                       int interval,
                                       double weight) {return 7379119727011903072L;}

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // None of the three arguments is read, so the call yields the same long every time.
        Pqoeaf8Activity.computeTimeout (
            0.1115035892412014,
            -1863657566,
            0.2724443420628442);

        setContentView(R.layout.junk6_oksyqx8_mjylehtwcpuj61_activity_pqoeaf8);
    }
}
