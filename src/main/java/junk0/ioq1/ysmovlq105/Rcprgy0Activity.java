/*
 * An Android screen that calls displayLabel before inflating its layout. Its static helpers keep
 * no state: applyOptions does nothing, the two boolean checks answer false, and the value getters
 * return fixed constants.
 */
package junk0.ioq1.ysmovlq105;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rcprgy0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        displayLabel();

        setContentView(R.layout.junk0_ioq1_ysmovlq105_activity_rcprgy0);
    }

    public static void applyOptions(boolean enabled, int count, double ratio, long seed) {
    }

    public static boolean isEnabledForScale(float scale, boolean flag) {
        return false;
    }

    /**
     * Answers false even for equal keys, so isMatchingKey(5, 5) is false because neither argument
     * is read.
     */
    public static boolean isMatchingKey(long key, long other) {
        return false;
    }

    public static double baseRatio() {
        return 0.44051705140968256d;
    }

    public static String displayLabel() {
        return "idto";
    }
}
