/*
 * Calls an empty adjust helper before inflating the layout; the other helpers return constants
 * without reading their parameters.
 */
package junk9.kafxp4.cirhc80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fvxaly8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // adjust has no body, so neither the negative input nor the weight changes anything.
        Fvxaly8Activity.adjust(-571091763, 0.40926594f);
        setContentView(R.layout.junk9_kafxp4_cirhc80_activity_fvxaly8);
    }

    public static void adjust(int input, float weight) {
    }

    public static int getIndex() {
        return 1422674932;
    }

    /**
     * Reports false for any input and flag.
     */
    public static boolean isEnabled(long input, boolean flag) {
        return false;
    }

    public static long getDuration() {
        return 5309631410717111888L;
    }

    /**
     * No averaging is done; the same double comes back for every base, multiplier, factor and
     * label.
     */
    public static double computeAverage(long base, long multiplier, float factor, String label) {
        return 0.028178334639046287;
    }
}
