/*
 * Shows its layout on creation and calls no helpers. recordEvent and resetState have empty bodies
 * and change no state, while computeAlpha and isReady return fixed values.
 */
package junk7.gexer8.vwifs0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vuhfalqcf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_gexer8_vwifs0_activity_vuhfalqcf4);
    }

    public static void recordEvent(long currentWeight, String label) {
    }

    /**
     * Returns the same float whether scoreSecondary is true or false.
     */
    public static float computeAlpha(boolean scoreSecondary) {
        return 0.44551873F;
    }

    public static void resetState() {
    }

    /**
     * Reports true for every windowSec, thresholdDb and isLast.
     */
    public static boolean isReady(int windowSec, float thresholdDb, boolean isLast) {
        return true;
    }
}
