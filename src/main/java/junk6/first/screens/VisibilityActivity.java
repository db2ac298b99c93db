/*
 * An Android screen that queries isVisible, ignores the answer and sets its layout; every static
 * helper returns one fixed value regardless of its arguments.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class VisibilityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible();
        setContentView(R.layout.junk6_tn8_fjiiifkrdxb25_activity_ikajkoa4);
    }

    public static boolean isVisible() {
        return false;
    }

    public static float readRate(String name, float scale, String unit, double amount) {
        return 0.37647665F;
    }

    public static float toFraction(double value) {
        return 0.68911433F;
    }

    /**
     * No time, retry count or factor enters the result, so the delay stays the same for zero,
     * negative or very large inputs.
     */
    public static double calcDelay(long time, int retries, float factor) {
        return 0.785019001203807;
    }
}
