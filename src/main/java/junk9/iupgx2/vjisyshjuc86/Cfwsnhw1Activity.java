/*
 * Shows a screen that first calls its own empty message helper and then inflates its layout; every
 * other static helper returns a fixed value without reading its arguments, and the class keeps no
 * fields or shared state.
 */
package junk9.iupgx2.vjisyshjuc86;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cfwsnhw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showMessage has an empty body, so this call changes nothing before the layout is set.
        Cfwsnhw1Activity.showMessage("dnjlhb", 0.69733363f);
        setContentView(R.layout.junk9_iupgx2_vjisyshjuc86_activity_cfwsnhw1);
    }

    public static void showMessage(String message, float value) {
    }

    public static String getDefaultTitle() {
        return "rqrur";
    }

    public static void reset() {
    }

    /**
     * Gives the same constant for any input, factor, bias or flag.
     */
    public static int computeScore(int input, double factor, double bias, boolean flag) {
        return 1498682271;
    }

    public static boolean isReady(String name, double divisor, long multiplier) {
        return false;
    }
}
