/*
 * A screen whose static helpers return constants, with isReady always false; onCreate calls
 * computeStepDelay with literal arguments, ignores the result and inflates its layout.
 */
package junk0.intro.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class StepDelayActivity extends Activity {

    /**
     * Multiplier and offset are not read; the delay never changes.
     */
    public static long computeStepDelay(double multiplier, long offset) {
        return -905979327464041043L;
    }

    public static double getSpeedRatio() {
        return 0.7279068116103099;
    }

    public static boolean isReady() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStepDelay(0.6434857428403412, 4586234172980365858L);
        setContentView(R.layout.junk0_aivrie8_kuocfn60_activity_geyll1);
    }
}
