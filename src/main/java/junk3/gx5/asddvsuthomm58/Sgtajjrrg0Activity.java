/*
 * Passes a literal long to setDeadline, which has an empty body, then inflates the layout. The
 * other static helpers return fixed numbers and keep no state between calls.
 */
package junk3.gx5.asddvsuthomm58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sgtajjrrg0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDeadline(-8049518084159516327l);
        setContentView(R.layout.junk3_gx5_asddvsuthomm58_activity_sgtajjrrg0);
    }

    public static long getBaseValue() {
        return -5394949644268189274l;
    }

    public static double ratioOf(long hardMode, boolean edge) {
        return 0.7729233495188591d;
    }

    /**
     * weight, the two longs and translated are not read, so null is accepted and every call
     * returns the same int.
     */
    public static int rankEntries(float weight, long newBreight, long newHeight, String translated) {
        return -755483466;
    }

    /**
     * timestamp is not stored, so later calls have no deadline to see.
     */
    public static void setDeadline(long timestamp) {
    }
}
