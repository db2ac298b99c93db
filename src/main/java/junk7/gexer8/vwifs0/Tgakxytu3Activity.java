/*
 * Inflates its layout in onCreate and does nothing else; neither static helper is called here, and
 * each returns a constant regardless of its arguments.
 */
package junk7.gexer8.vwifs0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tgakxytu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_gexer8_vwifs0_activity_tgakxytu3);
    }

    /**
     * Returns a negative long for any rate, jitter or hash.
     */
    public static long computeDelay(float rate, float maxJitterMs, int rtHash) {
        return -2717781785656192146L;
    }

    public static float computeLevel(double loss, float levelDb, long elapsedRealtime, double eventSample) {
        return 0.8932792F;
    }
}
