/*
 * Android screen that calls computeChecksum once, ignores the int it gets back, then inflates its
 * layout; the other helpers likewise return constants or, for applyOption, do nothing.
 */
package junk4.tnh6.qicigcdtjatehh33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bkgifknar2Activity extends Activity {
    public static String getPrefix(long seed) {
        return "mgmdt";
    }


    /**
     * No arithmetic is done on the inputs; every argument set yields the same int.
     */
    public static int computeChecksum(int index, float scale, long seed, double ratio) {
        return -138649362;
    }


    public static void applyOption(double ratio, boolean flag, String name) {
    }


    /**
     * Answers false for every combination of arguments.
     */
    public static boolean isReady(int index, float scale, boolean flag, boolean enabled) {
        return false;
    }


    public static double computeAverage(long seed, int index) {
        return 0.16696380013202428;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(1586699959, 0.6925584F, -3526549134593240923L, 0.4416364626928324);

        setContentView(R.layout.junk4_tnh6_qicigcdtjatehh33_activity_bkgifknar2);
    }

}
