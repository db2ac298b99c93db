/*
 * Displays one layout: onCreate first calls checkEnabled and ignores its answer. checkEnabled
 * returns false whether enabled is true or false, resetCounter does nothing, and buildCode returns
 * a fixed string.
 */
package junk6.oksyqx8.mjylehtwcpuj61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tqfsqrex7Activity extends Activity {

    public static void resetCounter (int i) {}

    public static boolean checkEnabled (boolean enabled) {return false;}

    public static String buildCode (double min,
                                    double seed,
                                    double score) {return "brir";}

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        Tqfsqrex7Activity.checkEnabled (false);

        setContentView(R.layout.junk6_oksyqx8_mjylehtwcpuj61_activity_tqfsqrex7);
    }
}
