/*
 * Shows a layout on creation after calling isExpired. isExpired reports false for every time
 * value, resetTimer does nothing, and weightFor returns one fixed double for any flag, amount or
 * name.
 */
package junk6.npxh3.mhkwacftke1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yneahiwn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yneahiwn5Activity.isExpired(4666239135472260356L);
        setContentView(R.layout.junk6_npxh3_mhkwacftke1_activity_yneahiwn5);
    }

    public static double weightFor(boolean enabled, long amount, String name) {
        return 0.32041086873836433D;
    }

    /**
     * Always false, whatever the time, including zero, negative values and Long.MAX_VALUE.
     */
    public static boolean isExpired(long time) {
        return false;
    }

    /**
     * Empty: count and time are not stored, so there is no timer state to reset.
     */
    public static void resetTimer(int count, long time) {
    }
}
