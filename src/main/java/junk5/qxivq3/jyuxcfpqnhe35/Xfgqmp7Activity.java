/*
 * Displays a layout when created, calling getFactor first. getFactor and getCount return constants
 * regardless of name or amount. logMessage has an empty body, so no message is recorded.
 */
package junk5.qxivq3.jyuxcfpqnhe35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xfgqmp7Activity extends Activity {
    public static double getFactor(String name, double amount) {
        return 0.3476369100122795;
    }

    public static void logMessage(String message, float value) {
    }

    public static int getCount() {
        return -2104963531;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor("rciwxoqrpm", 0.4032510206596124);
        setContentView(R.layout.junk5_qxivq3_jyuxcfpqnhe35_activity_xfgqmp7);
    }
}
