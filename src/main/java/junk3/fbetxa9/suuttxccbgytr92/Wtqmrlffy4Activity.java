/*
 * Calls readRatio during onCreate and drops the double it returns before showing its layout. Each
 * other static method either does nothing or returns a literal, whatever arguments it is given.
 */
package junk3.fbetxa9.suuttxccbgytr92;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wtqmrlffy4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk3_fbetxa9_suuttxccbgytr92_activity_wtqmrlffy4);
    }

    /**
     * Returns the same long for every combination of inputs, so gameMode may be null.
     */
    public static long scoreSample(String gameMode, double defenderLevel, double rate, double baseWinRate) {
        return -5236426083358880506l;
    }

    public static double readRatio() {
        return 0.059185857062886815d;
    }

    public static void updateTimer(float runs) {
    }

    public static String buildLabel(long baseTime) {
        return "mvx";
    }

    /**
     * No arithmetic is done on the arguments, and the result is a constant.
     */
    public static long sumWeights(boolean currInning, double maxHp, float hp, float minHp) {
        return 2378148859594275464l;
    }
}
