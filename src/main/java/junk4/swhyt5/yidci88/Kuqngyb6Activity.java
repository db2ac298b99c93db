/*
 * Android screen that calls reset before inflating its layout; reset has an empty body and the
 * compute helpers return constants.
 */
package junk4.swhyt5.yidci88;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kuqngyb6Activity extends Activity {
    public static void reset() {
    }


    /**
     * Returns one fixed int whatever the flags and strings, null strings included.
     */
    public static int computeCode(boolean flag, boolean enabled, String name, String label) {
        return 1401580213;
    }


    public static double computeFactor(int index, String name) {
        return 0.557592931340472;
    }


    public static double computeLevel(boolean flag, int index, long seed) {
        return 0.04069570914362508;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset();

        setContentView(R.layout.junk4_swhyt5_yidci88_activity_kuqngyb6);
    }

}
