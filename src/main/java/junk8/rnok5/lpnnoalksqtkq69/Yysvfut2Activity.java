/*
 * Shows one screen: onCreate runs the base setup, calls readRatio, then loads its layout. The
 * helpers share no state. Each returns a fixed value or has an empty body.
 */
package junk8.rnok5.lpnnoalksqtkq69;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yysvfut2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yysvfut2Activity.readRatio();
        setContentView(R.layout.junk8_rnok5_lpnnoalksqtkq69_activity_yysvfut2);
    }

    /**
     * Returns one fixed float and reads nothing.
     */
    public static float readRatio() {
        return 0.2593596F;
    }

    /**
     * The body is empty, so no listener is notified.
     */
    public static void notifyListeners(String message, int code) {
    }

    /**
     * Gives the same double for every value, with no scaling.
     */
    public static double convertUnits(long value) {
        return 0.1273233568663953;
    }

    /**
     * Returns one fixed double.
     */
    public static double currentLevel() {
        return 0.8317750197632646;
    }
}
