/*
 * Activity that inflates one fixed layout when created; its static helpers ignore their arguments
 * and return constants, and only the empty prepare runs, before the layout is set.
 */
package junk4.fb9.yryvxwi76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Krottxc2Activity extends Activity {
    public static void prepare() {
    }

    /**
     * Returns the same constant for any asset name or size, null included.
     */
    public static double scaleValue(String assetName, double mb_sz) {
        return 0.57227293423613;
    }

    public static double readRatio() {
        return 0.23661682985798094;
    }

    public static long computeDelay(float bytes, String mime) {
        return -4259181764156303182L;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        prepare();
        setContentView(R.layout.junk4_fb9_yryvxwi76_activity_krottxc2);
    }
}
