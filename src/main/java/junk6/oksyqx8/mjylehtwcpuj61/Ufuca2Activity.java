/*
 * Displays one layout after calling clearBuffer, whose body is empty, so nothing is cleared before
 * the view is inflated. The other two static methods return constants and read none of their
 * parameters.
 */
package junk6.oksyqx8.mjylehtwcpuj61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ufuca2Activity extends Activity {

    /**
     * A null seq is accepted, since the argument is never dereferenced.
     */
    public static float measureRatio (long code,
                                      String seq,
                                      int limit) {return 0.17370147f;}

    public static long computeDuration (double size,
                                        double amount,
                                        float factor,
                                        double q) {return 2680610812471423982L;}

    public static void clearBuffer () {}

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        Ufuca2Activity.clearBuffer ();

        setContentView(R.layout.junk6_oksyqx8_mjylehtwcpuj61_activity_ufuca2);
    }
}
