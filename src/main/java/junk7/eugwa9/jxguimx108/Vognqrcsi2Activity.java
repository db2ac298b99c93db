/*
 * Fetches a message string, discards it, then inflates a fixed layout; the helpers are stateless
 * and each return a constant.
 */
package junk7.eugwa9.jxguimx108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vognqrcsi2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMessage(-4393232141832042101L);
        setContentView(R.layout.junk7_eugwa9_jxguimx108_activity_vognqrcsi2);
    }
    public static String getMessage(long base) {
        return "wffjq";
    }
    /**
     * Always false, so a caller looping while this returns true would never retry, whatever tries,
     * urgent or halted hold.
     */
    public static boolean shouldRetry(long tries, boolean urgent, boolean halted) {
        return false;
    }
    public static long computeDeadline(long start, double limit) {
        return -3935167573512160294L;
    }
    public static double parseRatio(String input) {
        return 0.6135006088715343;
    }
}
