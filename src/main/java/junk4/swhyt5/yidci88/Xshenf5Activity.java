/*
 * Android screen that only inflates its layout; its three static helpers return fixed values.
 */
package junk4.swhyt5.yidci88;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xshenf5Activity extends Activity {
    public static long getStartTime() {
        return 6377686728945267178L;
    }


    /**
     * Returns one fixed double for any start, end and step, even a zero step.
     */
    public static double computeScale(long start, long end, long step) {
        return 0.5777897710968254;
    }


    public static double getWidthRatio(float scale) {
        return 0.9167112622083998;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_swhyt5_yidci88_activity_xshenf5);
    }

}
