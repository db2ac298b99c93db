/*
 * Android screen that calls prepare, an empty method, then inflates its layout; the value helpers
 * return constants and applyRange does nothing.
 */
package junk4.tnh6.qicigcdtjatehh33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nrtxjo3Activity extends Activity {
    public static double computeRate(boolean flag, boolean enabled) {
        return 0.09395709386306095;
    }


    public static void prepare() {
    }


    public static String getSuffix() {
        return "dqsylspxg";
    }


    public static int getCapacity() {
        return 1805104442;
    }


    /**
     * Any start and end, even with start after end, are accepted and ignored.
     */
    public static void applyRange(long start, long end) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();

        setContentView(R.layout.junk4_tnh6_qicigcdtjatehh33_activity_nrtxjo3);
    }

}
