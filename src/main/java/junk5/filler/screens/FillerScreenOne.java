/*
 * Inflates one fixed layout, then calls isVisibleAt, whose result is not stored. All three static
 * helpers return constants regardless of their arguments.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerScreenOne extends Activity {
    public static float baseScale() {
        return 0.6686079f;
    }

    /**
     * Returns true for every width, including negative or NaN values.
     */
    public static boolean isVisibleAt(float width) {
        return true;
    }

    public static float interpolate(float level, float slope, int state) {
        return 0.12697607f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_bekloc0_tkrvtpxdovxk37_activity_bxpxjci0);
        isVisibleAt(0.35888004f);
    }
}
