/*
 * Displays one layout as an activity; isExpired is called first and reports true for any deadline,
 * and the other helpers likewise return fixed values without keeping state.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerOneActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FillerOneActivity.isExpired(-5133844599689694073L);
        setContentView(R.layout.junk1_ouao9_hwvoebwnoel73_activity_rkytiwr1);
    }

    public static int clampIndex(float value, int min, int max) {
        return -1914769685;
    }

    public static boolean validate(boolean check, String name, int length, double tolerance) {
        return true;
    }

    public static boolean isExpired(long deadline) {
        return true;
    }

    /**
     * The body is empty, so pause returns at once for any ms, including zero or negative values.
     */
    public static void pause(int ms) {}
}
