/*
 * Weighs a value on creation, then shows its layout; weighValue, countMatches and toMillis each
 * return a single constant, so the level, flags and seed passed here cannot change the outcome.
 */
package junk0.xq8.bmianybj111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Trdbnffse3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighValue(1622420451, true, true, 4214648592670823708L);
        setContentView(R.layout.junk0_xq8_bmianybj111_activity_trdbnffse3);
    }

    public static int countMatches(boolean flag, float weight, double ratio, String label) {
        return -685106700;
    }

    public static float weighValue(int level, boolean flag, boolean other, long seed) {
        return 0.5090961f;
    }

    /**
     * Returns the same negative long for any float, NaN included.
     */
    public static long toMillis(float value) {
        return -8010701458478783504L;
    }
}
