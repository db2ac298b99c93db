/*
 * Displays one layout from onCreate and then calls scaleRatio, discarding its result. Every static
 * method here ignores its arguments and returns a fixed literal.
 */
package junk6.oksyqx8.mjylehtwcpuj61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dcgsnluw0Activity extends Activity {

    /**
     * The result is the same float whatever q and active are.
     */
    public static float measureWeight (int q,
                                       boolean active) {return 0.84640753f;}

    public static float scaleRatio (int seed) {return 0.8472597f;}

    public static int computeOffset (long limit,
                                     long req,
                                     double weight) {return -448900862;}

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_oksyqx8_mjylehtwcpuj61_activity_dcgsnluw0);

        // Runs after the layout is set, and its return value is dropped, so the screen is the same
        // either way.
        Dcgsnluw0Activity.scaleRatio (1413634079);
    }
}
