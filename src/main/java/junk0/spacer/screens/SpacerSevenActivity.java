/*
 * Runs one Android screen whose onCreate calls pickFactor(true) and drops the result before
 * inflating the layout. pickFactor returns the same float for true or false, and the other helpers
 * are constant too.
 */
package junk0.spacer.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SpacerSevenActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        pickFactor(true);
        setContentView(R.layout.junk0_gyssl2_foaebt97_activity_rffsav7);
    }

    public static float pickFactor(boolean flag) {
        return 0.67013294F;
    }

    public static float scaleInt(int count) {
        return 0.9880834F;
    }

    public static double readMargin() {
        return 0.21948060045950757D;
    }

}
