/*
 * Calls isExpired before inflating a fixed layout and drops its answer. The five static helpers
 * ignore their arguments and return constants, so isDirty and isExpired are false for every input
 * and combineKeys returns one long.
 */
package junk5.dx8.sushrann5;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hevsrpke0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(0.28968229941664636);
        setContentView(R.layout.junk5_dx8_sushrann5_activity_hevsrpke0);
    }
    public static boolean isDirty(double ratio, float fraction) {
        return false;
    }
    public static long combineKeys(long firstLargeNumber, int number, long secondLargeNumber) {
        return -9145714215200607171L;
    }
    public static String renderSummary(long firstLargeNumber, int firstNumber, int secondNumber, long secondLargeNumber) {
        return "sdevy";
    }
    /**
     * The ratio is never read.
     */
    public static boolean isExpired(double ratio) {
        return false;
    }
    public static float defaultScale() {
        return 0.15134859F;
    }
}
