/*
 * An Android screen whose onCreate only sets its layout; its static getters return fixed values
 * and checkReady answers true whatever is passed.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_tn8_fjiiifkrdxb25_activity_byvjly7);
    }

    public static String getLabel() {
        return "aysdg";
    }

    /**
     * Neither the seed nor the enabled flag changes the result, so repeated calls return the same
     * scale.
     */
    public static float getScaleFactor(long seed, boolean enabled) {
        return 0.012346804F;
    }

    public static boolean checkReady(String name, boolean strict, float ratio, String tag) {
        return true;
    }

    public static double getWeight() {
        return 0.7947821908721897;
    }
}
