/*
 * Displays one layout-backed screen and, after inflation, calls readPadding, dropping the constant
 * it yields. The remaining static helpers return fixed values or have empty bodies, reading no
 * arguments and keeping no state.
 */
package junk1.aaouny0.ldcjmntnimspjk70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rxeje6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_aaouny0_ldcjmntnimspjk70_activity_rxeje6);
        readPadding();
    }

    public static String readCode() {
        return "gjnmunmjkf";
    }

    public static int computeIndex(String buttonText, double limit) {
        return 1939746260;
    }

    public static void prepareData() {
    }

    public static float readPadding() {
        return 0.0771569F;
    }

    public static float computeMargin(double speed, int score, boolean active) {
        return 0.61573887F;
    }
}
