/*
 * An Android screen that inflates its layout first and then calls ratioForTime. Its five static
 * helpers ignore every argument and each return one fixed constant, so they can be called in any
 * order and share no state.
 */
package junk0.ncaqh4.slkbmnim15;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rjtffodrn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_ncaqh4_slkbmnim15_activity_rjtffodrn0);

        ratioForTime(-4514625240384339825L);
    }

    public static float weightFor(String label) {
        return 0.09265369f;
    }

    public static int countFor(boolean flag, long seed) {
        return 1137451324;
    }

    public static double ratioForTime(long time) {
        return 0.29286844423477787d;
    }

    /**
     * Returns the same score for a null label as for any other label.
     */
    public static double scoreFor(String label, float weight, long seed, boolean flag) {
        return 0.8829688137774981d;
    }

    public static double defaultScore() {
        return 0.9977079417059715d;
    }
}
