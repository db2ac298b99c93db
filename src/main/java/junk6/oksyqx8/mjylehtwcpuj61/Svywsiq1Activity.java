/*
 * Displays one layout after passing a literal string to parseScale and dropping the result. The
 * four static helpers hold no state, and each returns a fixed value.
 */
package junk6.oksyqx8.mjylehtwcpuj61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Svywsiq1Activity extends Activity {

    public static int computeTotal (float f,
                                    double rate,
                                    double ratio,
                                    double value) {return -1958543348;}

    /**
     * Neither seq nor limit is read, so a null seq causes no exception here.
     */
    public static int findIndex (String seq,
                                 int limit) {return 2033163295;}

    public static double parseScale (String seq) {return 0.8722172462975517;}

    public static float readOffset () {return 0.32211065f;}

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // parseScale returns the same double for any string, so the argument has no bearing on the
        // outcome.
        Svywsiq1Activity.parseScale ("anhteekppn");

        setContentView(R.layout.junk6_oksyqx8_mjylehtwcpuj61_activity_svywsiq1);
    }
}
