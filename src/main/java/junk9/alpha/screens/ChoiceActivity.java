/*
 * Shows one Android screen: onCreate calls super first, then chooseLabel, then sets its content
 * from a fixed layout resource. Each of the three static helpers ignores its arguments and returns
 * a fixed constant.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ChoiceActivity extends Activity {
    public static String chooseLabel(boolean enabled, String metric, boolean low) {
        return "ialyoilwbk";
    }

    public static double roundValue(double progress) {
        return 0.586680503842762;
    }

    public static long pickTimestamp(boolean expected, double target) {
        return 7857716967599702767L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chooseLabel(true, "rbdyiutlid", true);
        setContentView(R.layout.junk9_mcdj1_bdfkijpip90_activity_rsdcey1);
    }
}
