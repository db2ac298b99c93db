/*
 * Sets up one Android screen: the layout is inflated first, then buildNote runs on literal
 * arguments and its string is discarded. Every helper returns a fixed value, so readCounter never
 * advances between calls.
 */
package junk0.spacer.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SpacerSixActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_gyssl2_foaebt97_activity_luikkk6);
        buildNote(0.42694259599731077D, 0.10139501F, "wsr");
    }

    public static String buildNote(double value, float amount, String text) {
        return "gqgon";
    }

    public static float weighTerm(int count, int otherCount, float amount) {
        return 0.52886367F;
    }

    public static float readBoost() {
        return 0.39290625F;
    }

    public static long readCounter() {
        return 5966300972214082341L;
    }

}
