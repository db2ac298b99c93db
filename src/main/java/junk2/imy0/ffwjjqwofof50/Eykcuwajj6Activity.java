/*
 * Android screen that, on creation, calls a static helper and then shows its layout. The two void
 * helpers have empty bodies and the three others return fixed literals, so no state is kept
 * between calls.
 */
package junk2.imy0.ffwjjqwofof50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eykcuwajj6Activity extends Activity {

    public static void startTimer(double value, boolean enabled) {

    }

    public static double elapsedRatio(float weight, long amount) {
        return 0.7066664473095426;
    }

    public static double durationFactor(String label, boolean enabled) {
        return 0.1653879733576179;
    }

    public static void stopTimer() {

    }

    public static int tickCount() {
        return 1947385667;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTimer(0.5077621853947812, true);
        setContentView(R.layout.junk2_imy0_ffwjjqwofof50_activity_eykcuwajj6);
    }
}
