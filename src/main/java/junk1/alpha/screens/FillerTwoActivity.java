/*
 * Shows one screen from a layout resource after calling scoreFor. Each static helper returns one
 * fixed double or float and reads none of its parameters. For example, averageValue gives the same
 * result for any a and b.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerTwoActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreFor("tcvp", "krxbd", false, -7184308137147335345L);
        setContentView(R.layout.junk1_cl0_opwsmvvdfibhak20_activity_suoygxdv2);
    }

    public static double averageValue(double a, double b) {
        return 0.313984256207699;
    }

    public static double scoreFor(String id, String mode, boolean enabled, long seed) {
        return 0.7465284692511236;
    }

    public static float readWeight(String key) {
        return 0.9764581F;
    }
}
