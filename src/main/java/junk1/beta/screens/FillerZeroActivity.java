/*
 * Shows one screen from a layout resource after calling buildKey. Each static helper ignores its
 * parameters and returns a fixed literal. buildKey gives one constant string for any salt or seed,
 * isEnabledFor gives true even when enabled is false, and ratioFor gives a constant float.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerZeroActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey("dwm", 0.12352167316908913, 0.8058001579172464, 1691181945);
        setContentView(R.layout.junk1_dksrso0_gnkmwxk83_activity_novvvm0);
    }

    public static boolean isEnabledFor(float level, boolean enabled) {
        return true;
    }

    public static String buildKey(String salt, double factor, double ratio, int seed) {
        return "rabjxyhjay";
    }

    public static float ratioFor(String mode, double factor) {
        return 0.2317369F;
    }
}
