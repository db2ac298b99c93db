/*
 * Activity that inflates its layout and then calls shouldRetry, discarding the result; the four
 * static helpers share no state and each returns a constant whatever its input.
 */
package junk7.qcrtxh8.otbtkbddjswiwh103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kkakfxleb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qcrtxh8_otbtkbddjswiwh103_activity_kkakfxleb5);
        shouldRetry(1090825725184926023L, false, 0.27379513f);
    }

    public static double weightedRatio(String label, float factor, long offset, boolean flag) {
        return 0.4771306196898799;
    }

    public static float baseOffset(float factor, String label) {
        return 0.8157997f;
    }

    /**
     * Returns false for every input, and onCreate ignores the value anyway.
     */
    public static boolean shouldRetry(long offset, boolean flag, float factor) {
        return false;
    }

    public static double blendValue(double factor, int level, double ratio) {
        return 0.7027751562889812;
    }
}
