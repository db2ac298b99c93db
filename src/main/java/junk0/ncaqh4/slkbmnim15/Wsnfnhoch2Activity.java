/*
 * An Android screen that calls sumCode with fixed values before inflating its layout. sumCode,
 * codeFor and labelFor return fixed constants whatever they are given, and applyRange and
 * updateWindow have empty bodies.
 */
package junk0.ncaqh4.slkbmnim15;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wsnfnhoch2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sumCode(0.10383016f, 0.3205753f, 0.9651201582621713d);

        setContentView(R.layout.junk0_ncaqh4_slkbmnim15_activity_wsnfnhoch2);
    }

    public static int codeFor(long key) {
        return -1402422406;
    }

    /**
     * Accepts a min above max without error, since the body is empty.
     */
    public static void applyRange(long min, int count, long max) {
    }

    public static void updateWindow(long start, long end, double ratio) {
    }

    public static int sumCode(float x, float y, double ratio) {
        return -1229075077;
    }

    public static String labelFor(double value) {
        return "claq";
    }
}
