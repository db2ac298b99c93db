/*
 * Sets up an activity by calling calculateLevel once before inflating its layout. resetState and
 * applyOffsets have empty bodies, and the value-returning helpers give back fixed literals.
 */
package junk3.fbetxa9.suuttxccbgytr92;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ptmjwcak3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateLevel(0.21446425f);
        setContentView(R.layout.junk3_fbetxa9_suuttxccbgytr92_activity_ptmjwcak3);
    }

    public static boolean isEnabled() {
        return true;
    }

    public static void resetState(int section) {
    }

    public static void applyOffsets(double length, long offset, float alpha, double offsetX) {
    }

    /**
     * Ignores secondsRemaining, and onCreate does not keep the int it returns.
     */
    public static int calculateLevel(float secondsRemaining) {
        return -304404246;
    }
}
