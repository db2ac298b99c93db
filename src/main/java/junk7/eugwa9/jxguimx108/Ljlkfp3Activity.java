/*
 * Reads a bias value before setting a fixed layout; the static helpers return constants or do
 * nothing, and they keep no state between calls.
 */
package junk7.eugwa9.jxguimx108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ljlkfp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBias();
        setContentView(R.layout.junk7_eugwa9_jxguimx108_activity_ljlkfp3);
    }
    public static float getBias() {
        return 0.15581304F;
    }
    public static void applyMode(boolean retry) {
    }
    public static float computeGain(long seed, double weight) {
        return 0.4873566F;
    }
    public static double scaleValue(float bias) {
        return 0.13226405950314435;
    }
    /**
     * Returns the same token for every seed, so repeated calls do not advance any sequence.
     */
    public static long nextToken(long seed) {
        return 7715844566824114658L;
    }
}
