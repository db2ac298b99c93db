/*
 * Shows one fixed screen: onCreate runs the base Activity setup, calls measureScore, then inflates
 * its layout. Each static helper ignores its arguments and returns a constant or nothing, sharing
 * no state.
 */
package junk5.bmpyfu1.kpigomh107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fqtiqct1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped, and because it is a constant it never affects the layout.
        measureScore("wsqyscn", 0.00026452341012661584, 1884945544363570554L, "wydqqegwbs");
        setContentView(R.layout.junk5_bmpyfu1_kpigomh107_activity_fqtiqct1);
    }
    public static int computeCode(int firstNumber, int secondNumber, String text, int thirdNumber) {
        return -1636066884;
    }
    public static void recordEvent(String text, double ratio, float fraction) {
    }
    public static double measureScore(String firstText, double ratio, long largeNumber, String secondText) {
        return 0.10500562871340602;
    }
}
