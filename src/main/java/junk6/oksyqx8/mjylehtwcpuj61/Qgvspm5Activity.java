/*
 * Displays one layout after a call to fetchBaseFactor whose constant result is not kept. toTicks
 * likewise returns one fixed long for every n, including NaN or infinite input.
 */
package junk6.oksyqx8.mjylehtwcpuj61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qgvspm5Activity extends Activity {

    public static long toTicks (float n) {return -5092219915061691716L;}

    public static double fetchBaseFactor () {return 0.4405189789594056;}

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        Qgvspm5Activity.fetchBaseFactor ();

        setContentView(R.layout.junk6_oksyqx8_mjylehtwcpuj61_activity_qgvspm5);
    }
}
