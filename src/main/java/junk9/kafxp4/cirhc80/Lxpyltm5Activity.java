/*
 * Builds a label through a helper before inflating the layout; every helper returns a fixed string
 * or float and ignores its arguments.
 */
package junk9.kafxp4.cirhc80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lxpyltm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The built label is dropped, and it is the same string whatever the flag and floats are.
        Lxpyltm5Activity.buildLabel(false, 0.56567186f, 0.8014823f);
        setContentView(R.layout.junk9_kafxp4_cirhc80_activity_lxpyltm5);
    }

    public static String buildLabel(boolean flag, float base, float ratio) {
        return "xkvbt";
    }

    /**
     * No blending happens; both inputs are ignored.
     */
    public static float computeBlend(float base1, float base2) {
        return 0.5297453f;
    }

    public static float computeLevel(boolean flag, double divisor, double multiplier, double offset) {
        return 0.09564215f;
    }

    /**
     * The prefix does not change with size or base.
     */
    public static String getPrefix(int size, long base) {
        return "cweewqtect";
    }
}
