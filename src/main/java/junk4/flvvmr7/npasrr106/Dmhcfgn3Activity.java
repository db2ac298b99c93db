/*
 * Activity that calls checkCapacity before inflating its layout; the four static helpers each
 * return a constant, so their results never vary with arguments such as sizes or flags.
 */
package junk4.flvvmr7.npasrr106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dmhcfgn3Activity extends Activity {
    /**
     * Returns true whether opacity is true or false.
     */
    public static boolean isOpen(boolean opacity) {
        return true;
    }

    public static int roomCount(int reversed) {
        return 55436456;
    }

    public static boolean checkCapacity(float salt, double alpha, long size) {
        return false;
    }

    public static double estimateLoad(String revision, long length) {
        return 0.07120554195510143;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        checkCapacity(0.06538409F, 0.31478736781875927, -1004340837974637655L);
        setContentView(R.layout.junk4_flvvmr7_npasrr106_activity_dmhcfgn3);
    }
}
