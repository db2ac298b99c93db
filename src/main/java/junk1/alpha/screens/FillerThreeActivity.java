/*
 * Shows one screen from a layout resource, calling countItems just before it sets the content
 * view. The static helpers share no state. Each returns a fixed literal for any arguments, except
 * resetCounter, whose body is empty.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerThreeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(-1200805637, false);
        setContentView(R.layout.junk1_cl0_opwsmvvdfibhak20_activity_gfcjwob3);
    }

    public static void resetCounter() {
    }

    public static int countItems(int limit, boolean force) {
        return 538166130;
    }

    public static float computeOffset(double ratio, long seed, long timeout, String label) {
        return 0.24161023F;
    }

    public static double computeLevel(float value, String mode, double factor, boolean enabled) {
        return 0.6574222160153707;
    }

    public static String buildLabel() {
        return "tqp";
    }
}
