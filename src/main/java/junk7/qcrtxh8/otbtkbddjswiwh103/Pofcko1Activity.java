/*
 * Activity that inflates its layout and then calls hasCapacity with fixed arguments, discarding
 * the answer. Its static helpers hold no fields: isReady and hasCapacity answer true for any
 * input, and reset has an empty body.
 */
package junk7.qcrtxh8.otbtkbddjswiwh103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pofcko1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qcrtxh8_otbtkbddjswiwh103_activity_pofcko1);
        hasCapacity(-5092197736645180821L, 0.76171714f, 0.9694714f, -1774971648557266274L);
    }

    public static boolean isReady(long seed, String label, double level) {
        return true;
    }

    public static boolean hasCapacity(long times, float factor, float level, long count) {
        return true;
    }

    public static void reset() {
    }

    public static double measureSpeed(float factor, boolean enabled) {
        return 0.35175544641161505;
    }
}
