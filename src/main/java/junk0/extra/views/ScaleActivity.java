/*
 * A screen with an empty setLevel, a computeScale that returns one constant, and an isActive that
 * is always false; onCreate calls isActive, ignores it and inflates the layout.
 */
package junk0.extra.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ScaleActivity extends Activity {

    public static void setLevel(int level) {
    }

    public static float computeScale(String tag, float multiplier, double baseValue, double offset) {
        return 0.773094F;
    }

    public static boolean isActive() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk0_by9_gqepkv34_activity_neswcuflq2);
    }
}
