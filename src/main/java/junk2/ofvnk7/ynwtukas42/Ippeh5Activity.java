/*
 * Inflates a fixed layout and then estimates a load whose result is dropped; pulseTimer is empty
 * and the other three helpers return constants, so no timer or counter state exists.
 */
package junk2.ofvnk7.ynwtukas42;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ippeh5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ofvnk7_ynwtukas42_activity_ippeh5);
        // The call follows setContentView, and because it has no side effects its position does
        // not matter.
        estimateLoad(false, true, "tfxue", 5160634865492626062L);
    }
    /**
     * False for any value, including infinity or NaN, and for either strict setting.
     */
    public static boolean hasOverflow(double value, boolean strict) {
        return false;
    }
    public static void pulseTimer(long delta) {
    }
    public static double estimateLoad(boolean urgent, boolean cached, java.lang.String tag, long count) {
        return 0.22290392098610712;
    }
    public static boolean confirmDrop(boolean cached, float ratio, int offset, float limit) {
        return false;
    }
}
