/*
 * Shows one fixed layout on creation. The static helpers return constants, except clearQueue,
 * which does nothing, and onCreate calls none of them.
 */
package junk4.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PlaceholderScreenSix extends Activity {
    public static double calcWeight(double threshold, String key, float count, double ratio) {
        return 0.7628191210226218;
    }

    public static void clearQueue() {
    }

    /**
     * Returns false for any version string, including null, since no parameter is read.
     */
    public static boolean isCompatible(String version, int major, int minor) {
        return false;
    }

    public static float readLimit() {
        return 0.51331365f;
    }

    public static float mixLevel(float level, String mode, int index) {
        return 0.12263161f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yv5_ixtqdhssbu22_activity_doowm5);
    }
}
