/*
 * An Android screen that calls nameText before inflating its layout. Every static helper ignores
 * any parameters and returns one fixed constant, so results do not depend on call order and
 * nothing is shared between calls.
 */
package junk0.itnam1.ahdogevj40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jxeppotra5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        nameText();

        setContentView(R.layout.junk0_itnam1_ahdogevj40_activity_jxeppotra5);
    }

    public static float toScale(double value) {
        return 0.15438938f;
    }

    public static long packedValue(float weight, double ratio, int x, int y) {
        return -7334420144502770173L;
    }

    public static String nameText() {
        return "wffpymj";
    }

    public static float weightedScore(boolean flag, double ratio, boolean flag2, long seed) {
        return 0.362691f;
    }

    /**
     * The result stays the same even for a negative count or a NaN ratio, since no argument is
     * read.
     */
    public static int bucketIndex(int count, double ratio, long seed, double min) {
        return 2146252689;
    }
}
