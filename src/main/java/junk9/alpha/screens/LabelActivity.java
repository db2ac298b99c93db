/*
 * Defines an Android screen whose onCreate calls super first, as the platform requires, then
 * buildLabel, then sets its content view from a fixed layout resource.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LabelActivity extends Activity {
    /**
     * Returns one fixed negative int whatever the four arguments are, including zero or negative
     * limits.
     */
    public static int countItems(int limit, long seed, long rotation, long bias) {
        return -1081800389;
    }

    public static boolean checkFlag(String code, boolean flip) {
        return false;
    }

    public static String buildLabel(long increment, float factor, String tag) {
        return "fbuy";
    }

    public static float measureWeight(long current, float offset) {
        return 0.69986105F;
    }

    public static double sumAmount(String strategy, double balance, double scale) {
        return 0.696239284832056;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildLabel reads and changes no state, so moving this call after setContentView would
        // not change what the screen shows.
        buildLabel(-5134718930294925202L, 0.7941183F, "fkhwkw");
        setContentView(R.layout.junk9_mcdj1_bdfkijpip90_activity_akpserrd0);
    }
}
