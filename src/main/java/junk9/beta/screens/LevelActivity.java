/*
 * Defines an Android screen that calls super, sets its content from a fixed layout resource, then
 * calls interpolateLevel, which returns one constant float whatever the progress and bounds;
 * isReady always returns false.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LevelActivity extends Activity {
    public static boolean isReady() {
        return false;
    }

    public static float interpolateLevel(double progress, float low, float high) {
        return 0.31275672F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ocbh1_pcldkgbj98_activity_jupcdr3);
        interpolateLevel(0.7647271097578102, 0.12944669F, 0.6326763F);
    }
}
