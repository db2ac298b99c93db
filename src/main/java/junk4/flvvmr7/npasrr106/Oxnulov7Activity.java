/*
 * Activity that inflates its layout, then calls feedAmount; feedAmount and feedRate return
 * constants and ignore every argument, while resetFeed has an empty body.
 */
package junk4.flvvmr7.npasrr106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oxnulov7Activity extends Activity {
    public static double feedAmount(float level, float skewY, double lng) {
        return 0.16958331374363322;
    }

    public static double feedRate(long size, long skewX, boolean zPos, String intVal) {
        return 0.6462183940352214;
    }

    /**
     * Does nothing for any context value.
     */
    public static void resetFeed(int context) {
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk4_flvvmr7_npasrr106_activity_oxnulov7);
        feedAmount(0.90981406F, 0.44913507F, 0.7405471769257064);
    }
}
