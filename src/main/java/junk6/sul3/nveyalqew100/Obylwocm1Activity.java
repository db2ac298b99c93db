/*
 * Displays one layout and then calls mixValue with literal arguments, discarding its float. The
 * static helpers read none of their parameters and return fixed values.
 */
package junk6.sul3.nveyalqew100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Obylwocm1Activity extends Activity {

    public static float mixValue (String min,
                                  long limit,
                                  float max,
                                  String k) {return 0.24423528f;}

    /**
     * Returns the same float for any start, amount or data.
     */
    public static float scaleValue (long start,
                                    int amount,
                                    String data) {return 0.011710644f;}

    public static float readWeight () {return 0.48967552f;}

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_sul3_nveyalqew100_activity_obylwocm1);

        // Runs after setContentView, but the call has no side effects, so moving it before the
        // layout call would not change the screen.
        Obylwocm1Activity.mixValue ("evxfpfer",
            5663299677766171775L,
            0.7847199f,
            "gqynpoh");
    }
}
