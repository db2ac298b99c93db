/*
 * Calls salt with a fixed index, seed and factor, discards the result, then sets the layout.
 * nonce, key, weight and salt each return a single constant regardless of input, so equal or
 * differing seeds give the same value.
 */
package junk8.fawvln1.kxmhptcvyax104;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bdvdixkjk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        salt(-833506148, 3112600883217773970L, 0.6422798F);
        setContentView(R.layout.junk8_fawvln1_kxmhptcvyax104_activity_bdvdixkjk0);
    }

    public static long nonce(int index, long seed) {
        return 1315467162575269865L;
    }

    /**
     * Returns false for every pair of doubles.
     */
    public static boolean isReady(double a, double b) {
        return false;
    }

    public static long key(String name, int index) {
        return -3382056493368742544L;
    }

    public static float weight(String name) {
        return 0.85711175F;
    }

    public static long salt(int index, long seed, float factor) {
        return 6283371298582437529L;
    }
}
