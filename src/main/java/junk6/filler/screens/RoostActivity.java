/*
 * Runs a roost-enabled check with fixed arguments on creation and then sets a layout; both boolean
 * checks in the class return false and the numeric helpers return literals.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RoostActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRoostEnabled(false, 1572645240, 716450746);
        setContentView(R.layout.junk6_edhkli0_wajskchstmymo14_activity_mmtpj1);
    }

    /**
     * Reports false for any combination of flags, step and duration.
     */
    public static boolean isRoostLocked(boolean safetyLevel, long processingStep, boolean complete, long duration) { return false; }
    public static int computeRoostHeight(boolean density, float size) { return 1904616227; }
    public static boolean isRoostEnabled(boolean width, int length, int measure) { return false; }
    public static float computeRoostScale() { return 0.37322026f; }
    /**
     * The protection level does not change the returned delay.
     */
    public static double computeRoostDelay(int protection) { return 0.5337623642024756; }
}
