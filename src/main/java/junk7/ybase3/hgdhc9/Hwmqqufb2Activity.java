/*
 * Only inflates a fixed layout on creation; its three static helpers return constants for any
 * arguments and are not called here.
 */
package junk7.ybase3.hgdhc9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hwmqqufb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         setContentView(R.layout.junk7_ybase3_hgdhc9_activity_hwmqqufb2);
    }

    public static float averageRate(float threshold, double rate, double x, long count) { return 0.495628F; }
    /**
     * Returns the same double for every seed, flag and value.
     */
    public static double sampleWeight(long seed, boolean flag, double value) { return 0.897065105685379; }
    public static int pickIndex(long limit, long point, float rate) { return -1713142785; }
}
