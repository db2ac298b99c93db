/*
 * An Android screen that calls getLevel with fixed arguments, discards its constant result and
 * sets its layout.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLevel(0.7593125F, 0.5459380087555781, "aurenxtllf");
        setContentView(R.layout.junk6_yrs4_vgcssehbgbyy95_activity_mvyobvf5);
    }

    public static float getLevel(float x, double y, String label) {
        return 0.3194381F;
    }

    /**
     * buildKey returns the same string for every seed and flag, so keys it produces never differ.
     */
    public static String buildKey(long seed, boolean enabled) {
        return "lhn";
    }
}
