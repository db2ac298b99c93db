/*
 * Displays one Android screen. onCreate calls testRange before inflating the layout, but testRange
 * only returns true, so swapping that order would change nothing. Every helper returns a constant
 * and ignores its inputs, and the class holds no state.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerFourActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        testRange("fanfki", 0.9446936894470371D);
        setContentView(R.layout.junk0_cyje6_lldajbee36_activity_jrqagksxx4);
    }

    public static boolean testRange(String text, double value) {
        return true;
    }

    public static float mixRatio(String text, double value, double otherValue, int count) {
        return 0.48454684F;
    }

    public static float readPeak() {
        return 0.7625163F;
    }

    public static float tuneGain(boolean flag) {
        return 0.96543735F;
    }

    public static float adjustBias(boolean flag, double value, double otherValue, double thirdValue) {
        return 0.83052665F;
    }

}
