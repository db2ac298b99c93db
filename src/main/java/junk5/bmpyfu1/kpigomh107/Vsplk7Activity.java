/*
 * Shows one fixed screen after calling pickIndex in onCreate. Four of the five static helpers
 * ignore their arguments and return a constant, and applyOffset does nothing. Results never depend
 * on input or call order.
 */
package junk5.bmpyfu1.kpigomh107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vsplk7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(0.12141865299069887, 0.051819682F);
        setContentView(R.layout.junk5_bmpyfu1_kpigomh107_activity_vsplk7);
    }
    public static boolean isActive(boolean flag) {
        return true;
    }
    public static int countItems(int firstNumber, float fraction, long largeNumber, int secondNumber) {
        return -934166371;
    }
    public static int pickIndex(double ratio, float fraction) {
        return 660196600;
    }
    public static void applyOffset(boolean flag, int number) {
    }
    public static int readLimit() {
        return -84132608;
    }
}
