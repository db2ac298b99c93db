/*
 * Shows one Android screen. onCreate calls matchPair, which returns false for any pair of strings
 * and any double, then inflates the layout. The other two helpers likewise return fixed values.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerThreeActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        matchPair("aalxibmd", "wpofnilefv", 0.2475230792386125D);
        setContentView(R.layout.junk0_cyje6_lldajbee36_activity_cicwjctxl3);
    }

    public static double sampleRate() {
        return 0.10893591699876648D;
    }

    public static boolean matchPair(String text, String otherText, double value) {
        return false;
    }

    public static String buildLabel(double value, int count, String text) {
        return "birvmm";
    }

}
