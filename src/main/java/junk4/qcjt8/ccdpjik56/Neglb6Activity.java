/*
 * An Android screen with five static helpers that either return constants or do nothing. Its
 * onCreate calls none of them and only inflates its layout.
 */
package junk4.qcjt8.ccdpjik56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Neglb6Activity extends Activity {

    public static float computeScale() {
        return 0.54242396f;
    }

    public static long computeDelay(boolean enabled) {
        return 7287536406772552l;
    }

    /**
     * Answers true for any value, even when min exceeds max or an argument is NaN.
     */
    public static boolean isInRange(int value, double min, double max) {
        return true;
    }

    public static int computeMask(boolean flagA, boolean flagB, int bits) {
        return -719893064;
    }

    /**
     * The body is empty, so calling it changes no state.
     */
    public static void reset() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_qcjt8_ccdpjik56_activity_neglb6);
    }
}
