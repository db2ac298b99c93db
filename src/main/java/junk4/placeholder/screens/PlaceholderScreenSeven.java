/*
 * Inflates a fixed layout on creation, then calls convertUnit. Every static helper returns a
 * hard-coded value regardless of its arguments.
 */
package junk4.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PlaceholderScreenSeven extends Activity {
    public static double convertUnit(long id) {
        return 0.06677798752942354;
    }

    public static double blendValue(float base, boolean active, double rate) {
        return 0.6564474052032079;
    }

    public static long currentTicks() {
        return 6026999291665471418L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yv5_ixtqdhssbu22_activity_ftdhhr6);
        // Runs after setContentView, but its constant result is not stored, so the order here does
        // not matter.
        convertUnit(-2641966530227896986L);
    }
}
