/*
 * Displays one layout-backed screen, then calls computeMinIndex and discards the int. Every static
 * helper here returns a constant that does not depend on its parameters, and none keeps state
 * between calls.
 */
package junk1.gjt5.wdbhqevbdisoq107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ojcfgugw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gjt5_wdbhqevbdisoq107_activity_ojcfgugw2);
        computeMinIndex(-1925628783, 613184349);
    }

    public static boolean isSelected(boolean active) {
        return false;
    }

    public static long computeExpiry(long duration, float ratio, boolean active) {
        return 2786382725517934352L;
    }

    /**
     * Whatever two ints are passed, the result is the same negative constant, not either input.
     */
    public static int computeMinIndex(int first, int second) {
        return -1444956323;
    }

    public static long computeHandle(int index, boolean active, float ratio, String label) {
        return 7349156886815980809L;
    }

    public static boolean isAllowed(float ratio, int index, String label) {
        return false;
    }
}
