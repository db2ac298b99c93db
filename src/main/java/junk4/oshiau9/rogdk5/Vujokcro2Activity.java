/*
 * Calls baseRate, discards its double, and shows a fixed layout. Every helper returns a constant
 * independent of its arguments, and the class holds no fields, so call order does not matter.
 */
package junk4.oshiau9.rogdk5;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vujokcro2Activity extends Activity {

    /**
     * Yields false even when all three flags are true.
     */
    public static boolean allFlagsSet(boolean first, boolean second, boolean third) {
        return false;
    }

    public static float scaleFactor(float weight, double offset) {
        return 0.9423562f;
    }

    /**
     * Alpha and beta are ignored, so any pair gives the same float.
     */
    public static float blendValue(int alpha, float beta) {
        return 0.665083f;
    }

    public static double baseRate() {
        return 0.7065319611960218;
    }

    public static float mixAmount(double level, float delta) {
        return 0.95330995f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseRate();
        setContentView(R.layout.junk4_oshiau9_rogdk5_activity_vujokcro2);
    }
}
