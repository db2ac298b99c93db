/*
 * Sets up one Android screen whose onCreate calls labelRange on two literal floats, discards the
 * string, and inflates the layout.
 */
package junk0.spacer.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SpacerFiveActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        labelRange(0.091204524F, 0.55856335F);
        setContentView(R.layout.junk0_gyssl2_foaebt97_activity_klsqnhux5);
    }

    /**
     * Empty; the amount is ignored.
     */
    public static void applyLimit(float amount) {
    }

    public static String labelRange(float amount, float otherAmount) {
        return "ealt";
    }

}
