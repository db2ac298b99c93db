/*
 * Displays one screen from its layout resource. Each of the three static helpers returns a fixed
 * literal and reads none of its arguments.
 */
package junk9.bklvli9.uxsrmbem10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sejws3Activity extends Activity {

    public static int intFromFlagsAndDouble(boolean first, double value, boolean second) {
        return 1498222166;
    }

    public static int intFromLong(long value) {
        return -227414324;
    }

    public static float floatFromNumbers(double value, int first, int second) {
        return 0.7092888f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bklvli9_uxsrmbem10_activity_sejws3);
        // Called after setContentView. The constant result is discarded, so it does not alter the
        // screen already set.
        intFromLong(-2817539687644302718L);
    }
}
