/*
 * Shows a fixed layout after calling a gain estimate whose result is dropped. The five static
 * helpers share no state and either return constants or do nothing, so their arguments never
 * affect any outcome.
 */
package junk2.krm6.iaodlbeucel72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eexouakv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateGain(8380247224740983233L, 0.99683046f);
        setContentView(R.layout.junk2_krm6_iaodlbeucel72_activity_eexouakv1);
    }
    /**
     * Returns false for every delta and total, so a caller checking it never sees credit.
     */
    public static boolean hasCredit(int delta, long total) {
        return false;
    }
    public static void applyDelta(int baseline, double bias, int margin) {
    }
    public static float estimateGain(long input, float rate) {
        return 0.5380481f;
    }
    public static boolean shouldRetry(long seed, float attempt, double bias, boolean strict) {
        return false;
    }
    /**
     * Returns true for any label, including null or empty strings, because the label is not read.
     */
    public static boolean isValidToken(java.lang.String label) {
        return true;
    }
}
