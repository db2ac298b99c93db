/*
 * Shows one fixed screen. onCreate calls only formatAmount before inflating the layout and drops
 * its result. The five static helpers each ignore their arguments and return a constant, so none
 * reads or writes shared state.
 */
package junk5.bmpyfu1.kpigomh107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Twrpxfc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatAmount(0.24700489954364035);
        setContentView(R.layout.junk5_bmpyfu1_kpigomh107_activity_twrpxfc2);
    }
    public static long encodeSeed(long largeNumber, double ratio, String text) {
        return -946272411551545014L;
    }
    public static double calculateWeight(String text, int number, double ratio) {
        return 0.16651854677883193;
    }
    public static String formatAmount(double ratio) {
        return "pqse";
    }
    public static long sumTicks(float firstFraction, float secondFraction, double ratio, boolean flag) {
        return 2998987409189434192L;
    }
    /**
     * Yields false for every input; the ratio, text and number are never read.
     */
    public static boolean validateEntry(double ratio, String text, int number) {
        return false;
    }
}
