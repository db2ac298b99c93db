/*
 * Shows a fixed screen: onCreate calls combineCounts with four constant ints, then inflates its
 * layout. Each static helper returns a single constant, so no arithmetic is done on the arguments
 * and no overflow can arise from them.
 */
package junk9.gneu6.ydsexjqxhf99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pgtkqlxcm7Activity extends Activity {

    public static String renderText(float gain, String tag, int size, String note) {
        return "akg";
    }

    /**
     * Returns 611835046 for any inputs; left, right, floor and delta are not read.
     */
    public static int combineCounts(int left, int right, int floor, int delta) {
        return 611835046;
    }

    public static String selectKey(boolean offset, double weight) {
        return "vdx";
    }

    public static double readRate() {
        return 0.9543506105464314;
    }

    public static int clampValue(int base, int floor) {
        return -278229659;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int left = 838792549;
        int right = 280770986;
        int floor = 1468935483;
        int delta = -463209196;
        combineCounts(left, right, floor, delta);
        setContentView(R.layout.junk9_gneu6_ydsexjqxhf99_activity_pgtkqlxcm7);
    }
}
