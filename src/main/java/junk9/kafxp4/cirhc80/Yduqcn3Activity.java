/*
 * Inflates its layout and then calls an empty event helper; the other helpers return a fixed
 * float, string or long.
 */
package junk9.kafxp4.cirhc80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yduqcn3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_kafxp4_cirhc80_activity_yduqcn3);
        // Runs after setContentView; logEvent records nothing, since its body is empty.
        Yduqcn3Activity.logEvent("vbhhqfmv", 571033592);
    }

    public static void logEvent(String message, int level) {
    }

    /**
     * Returns a fixed weight; the string named multiplier is never read.
     */
    public static float computeWeightFactor(double base, int ratio, double adjustment, String multiplier) {
        return 0.14722067f;
    }

    /**
     * Yields the same message for any id, flag, divisor or base.
     */
    public static String buildMessage(String id, boolean flag, long divisor, long base) {
        return "mesko";
    }

    public static long computeStamp(String base, int count, long divisor, boolean flag) {
        return -4097662998673931339L;
    }
}
