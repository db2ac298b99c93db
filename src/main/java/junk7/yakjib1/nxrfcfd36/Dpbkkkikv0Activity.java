/*
 * Shows this activity's layout when it is created, after first calling tokenSeed and discarding
 * its result. Each static helper ignores its arguments and returns one constant, so the helpers
 * share no state.
 */
package junk7.yakjib1.nxrfcfd36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dpbkkkikv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, and the returned long is not kept.
        tokenSeed(-1230003526);
        setContentView(R.layout.junk7_yakjib1_nxrfcfd36_activity_dpbkkkikv0);
    }

    public static float scaleFactor(int mode, long seed, float start, float end) {
        return 0.91925627F;
    }

    public static String labelText(float weight, int index, int count) {
        return "amrs";
    }

    public static long offsetSeed(long base, String name, int index, long offset) {
        return -1671284782968207296L;
    }

    public static long tokenSeed(int index) {
        return 3254472423378093649L;
    }
}
