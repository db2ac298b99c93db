/*
 * Displays one screen from its layout resource after calling one static helper. Every helper
 * returns a hard-coded value and reads none of its arguments.
 */
package junk9.bklvli9.uxsrmbem10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mtiwbpu5Activity extends Activity {

    public static float floatFromLong(long value) {
        return 0.66976714f;
    }

    /**
     * The text and both longs are ignored, so any input, including a null text, yields the same
     * int.
     */
    public static int intFromTextAndLongs(String text, long first, long second) {
        return 372328396;
    }

    public static double doubleFromNumbers(int first, float second, int third, float fourth) {
        return 0.4485450315901157;
    }

    public static double doubleFromTextFlagAndLong(String text, boolean flag, long value) {
        return 0.8523411402620953;
    }

    public static int intFromFlag(boolean flag) {
        return -358429016;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned int is discarded before the layout is set.
        intFromTextAndLongs("dovxte", -2956961221322563326L, -380766556807265535L);

        setContentView(R.layout.junk9_bklvli9_uxsrmbem10_activity_mtiwbpu5);
    }
}
