/*
 * Shows one layout-backed screen, then calls isVisible and discards its answer. All static helpers
 * return constants chosen independently of their parameters, so callers get the same value for any
 * input.
 */
package junk1.ab7.scfpo43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hkxyvpsck2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ab7_scfpo43_activity_hkxyvpsck2);
        isVisible(-430116114, 0.7017784039903074, -6718198459402058127L, 77152086);
    }

    public static long readOffset(int speed) {
        return -5947210947881757039L;
    }

    public static double computeAngle(int limit, double delta) {
        return 0.7997852091978882;
    }

    /**
     * Does not read its four inputs; the same long is returned each time.
     */
    public static long computeDelta(long limit, double delta, long timestamp, boolean locked) {
        return -8299904513126869493L;
    }

    public static String formatLabel(float rate) {
        return "umhwqp";
    }

    public static boolean isVisible(int value, double container, long rate, int index) {
        return true;
    }
}
