/*
 * Shows one screen built from a single layout resource. Before the layout is set, onCreate calls
 * baseWeight, which reads no state and returns the same constant each time. The other static
 * helpers return fixed literals, or do nothing, whatever arguments they get.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerFourActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseWeight();
        setContentView(R.layout.junk1_cl0_opwsmvvdfibhak20_activity_bbbwn4);
    }

    public static float scaleFactor(int width, int height) {
        return 0.69085205F;
    }

    public static double ratioOf(long value) {
        return 0.775536750427965;
    }

    public static boolean isValidToken(String token, String salt, String prefix) {
        return false;
    }

    public static void applyFlags(int flags, int mask, boolean enabled) {
    }

    public static double baseWeight() {
        return 0.8763344995091005;
    }
}
