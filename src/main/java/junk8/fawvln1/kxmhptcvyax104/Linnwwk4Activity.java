/*
 * Only inflates its layout on creation, and calls none of the static helpers. ratio, offset and
 * interval return constants whatever their inputs, and pulse has an empty body.
 */
package junk8.fawvln1.kxmhptcvyax104;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Linnwwk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fawvln1_kxmhptcvyax104_activity_linnwwk4);
    }

    public static double ratio(int a, int b) {
        return 0.4310495487717577;
    }

    public static void pulse() {
    }

    public static long offset(double factor, long seed) {
        return -2439912872388332846L;
    }

    /**
     * start and end are never compared, so a reversed range gives the same result.
     */
    public static long interval(long start, long end, String name, int index) {
        return 7382403364044879533L;
    }
}
