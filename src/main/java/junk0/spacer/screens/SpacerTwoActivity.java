/*
 * Shows one Android screen: onCreate inflates the layout and then calls hashPair, discarding the
 * long it returns. No helper reads its parameters; each returns a constant, so different inputs,
 * including null strings, give identical results.
 */
package junk0.spacer.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SpacerTwoActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_gyssl2_foaebt97_activity_yaehuaejj2);
        hashPair("wkte", 0.7907333F, "nrrxsgvrxh");
    }

    public static long hashPair(String text, float amount, String otherText) {
        return 2246975832673354902L;
    }

    public static int countMatches(boolean flag, int count, String text, String otherText) {
        return -1080211077;
    }

    public static double sampleWeight(boolean flag, float amount, String text, boolean otherFlag) {
        return 0.9463301658859664D;
    }

    public static boolean verifyWindow(double value, String text, float amount, float otherAmount) {
        return true;
    }

}
