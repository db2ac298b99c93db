/*
 * Shows one Android screen: onCreate calls gateSignal, which returns true for any input, then
 * inflates the layout. The other helpers return constants and share no state.
 */
package junk0.spacer.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SpacerFourActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        gateSignal(0.17816365F, 5295388664119233640L, -786610276);
        setContentView(R.layout.junk0_gyssl2_foaebt97_activity_dfdiyk4);
    }

    public static boolean gateSignal(float amount, long stamp, int count) {
        return true;
    }

    public static int mapIndex(int count) {
        return 935088083;
    }

    public static String renderHint(boolean flag, float amount, String text) {
        return "kbhdev";
    }

    public static boolean checkOption(int count, String text, boolean flag) {
        return true;
    }

    /**
     * Has no body, so it can be called any number of times without effect.
     */
    public static void idleStep() {
    }

}
