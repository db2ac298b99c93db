/*
 * Shows a single screen: onCreate runs the framework setup, calls prepareState with fixed
 * arguments, then inflates the layout. The static helpers keep no state and read none of their
 * parameters; each one either does nothing or returns a fixed literal.
 */
package junk6.oksyqx8.mjylehtwcpuj61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ahepb6Activity extends Activity {

    /**
     * Its body is empty, so the call from onCreate changes nothing before the layout is set.
     */
    public static void prepareState (String data,
                                     long factor,
                                     int limit,
                                     int requests) {}

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        Ahepb6Activity.prepareState (
            "yrqpgdwm",
            -3315526783097071049L,
            -1451115649,
            1953002017);

        setContentView(R.layout.junk6_oksyqx8_mjylehtwcpuj61_activity_ahepb6);
    }

    public static String lookupTag (long code) {return "kbtw";}

    public static String formatCount (int value,
                                      int factor) {return "jwragia";}

    public static String describeRange (double limit,
                                        double rate,
                                        String label,
                                        long id) {return "bmmsye";}
}
