/*
 * Inflates its layout on creation and does no other work; each static helper either has an empty
 * body or returns one constant whatever it is given.
 */
package junk0.rpgh3.shptb29;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bdnotmdpn4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_rpgh3_shptb29_activity_bdnotmdpn4);
    }

    public static boolean scaleValue(float value) {
        return true;
    }

    /**
     * Both flags and both floats are ignored, so the ratio is the same on every call, NaN inputs
     * included.
     */
    public static float measureRatio(float first, boolean flagA, float second, boolean flagB) {
        return 0.7003018f;
    }

    public static void adjustOffset(float delta, int steps, boolean reverse) {
    }

    public static void setLevel(int level, boolean enabled) {
    }

    public static long computeTimestamp(double baseValue, String label, float factor) {
        return -891650182809899234L;
    }
}
