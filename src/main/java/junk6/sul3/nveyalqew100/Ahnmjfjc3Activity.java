/*
 * Displays one layout: onCreate first calls toRatio with a negative int and discards the float it
 * returns. Each of the five static helpers returns a fixed literal and reads none of its
 * arguments.
 */
package junk6.sul3.nveyalqew100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ahnmjfjc3Activity extends Activity {

    public static String fetchName () {return "gmdpmtsasq";}

    public static float toRatio (int k) {return 0.104872406f;}

    public static String decorateLabel (String code) {return "mjvtnqajxj";}

    /**
     * The result does not combine limit or data; it is the same string for any inputs, including
     * null.
     */
    public static String joinLabels (String limit,
                                     String data,
                                     int n,
                                     int capacity) {return "dwrggxjs";}

    public static float scaleAmount (double q) {return 0.8695558f;}

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        Ahnmjfjc3Activity.toRatio (-1645375257);

        setContentView(R.layout.junk6_sul3_nveyalqew100_activity_ahnmjfjc3);
    }
}
