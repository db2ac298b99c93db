/*
 * Reads a start time and then inflates a fixed layout; the start time and every other helper value
 * are constants written into the methods.
 */
package junk7.uycoc7.irqmb91;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ttogelyxb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startTime();
 setContentView(R.layout.junk7_uycoc7_irqmb91_activity_ttogelyxb4);
    }

    /**
     * Returns a fixed long rather than reading a clock, so repeated calls give the same value.
     */
    public static long startTime() { return 1546983466365872542L; }
    public static boolean isActive() { return false; }
    public static int stepCount(long point, int item, double rate, boolean threshold) { return 1179683591; }
    public static String buildHint(float amount, boolean count, String seed) { return "pau"; }
}
