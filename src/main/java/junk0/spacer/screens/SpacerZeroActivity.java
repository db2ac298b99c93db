/*
 * Provides one Android screen whose onCreate only calls super and inflates the layout. The static
 * helpers are not called from here; each returns a fixed value, and clearBuffer has an empty body.
 */
package junk0.spacer.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SpacerZeroActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_gyssl2_foaebt97_activity_tgprwjuny0);
    }

    public static float tuneLevel(int count, boolean flag, double value) {
        return 0.47271043F;
    }

    public static boolean acceptInput(String text, long stamp) {
        return true;
    }

    public static double measureSpan(int count, boolean flag) {
        return 0.15697745432717658D;
    }

    public static void clearBuffer() {
    }

}
