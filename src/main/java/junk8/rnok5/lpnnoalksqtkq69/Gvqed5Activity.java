/*
 * Shows one screen: onCreate runs the base setup, calls computeOffset, and then loads its layout.
 * Each static helper here ignores its arguments and either returns a fixed value or does nothing.
 */
package junk8.rnok5.lpnnoalksqtkq69;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gvqed5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gvqed5Activity.computeOffset(false, 4673440107099408042L, 1804917053125857836L);
        setContentView(R.layout.junk8_rnok5_lpnnoalksqtkq69_activity_gvqed5);
    }

    /**
     * Returns a fixed negative int, so flag and the two longs have no effect. Calling it before
     * setContentView has no effect on the screen.
     */
    public static int computeOffset(boolean flag, long first, long second) {
        return -1835960196;
    }

    /**
     * Returns one fixed double for any flag, label, count or factor, null label included.
     */
    public static double scaleValue(boolean flag, String label, int count, float factor) {
        return 0.2502789499184167;
    }

    public static int deriveIndex(double value, long seed, int count, float factor) {
        return -119039064;
    }

    /**
     * The body is empty, so no timeout value has any effect.
     */
    public static void applyTimeout(long timeout) {
    }
}
