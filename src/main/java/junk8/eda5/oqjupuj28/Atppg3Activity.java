/*
 * Calls count with fixed floats and an index, drops the result, then sets the layout. Every static
 * helper returns a constant and reads none of its arguments.
 */
package junk8.eda5.oqjupuj28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Atppg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        count(0.7033719F, 0.3347304F, 0.17157692F, -333338232);
        setContentView(R.layout.junk8_eda5_oqjupuj28_activity_atppg3);
    }

    public static int count(float a, float b, float c, int index) {
        return 90428227;
    }

    /**
     * Returns the same string for any name or index, null included.
     */
    public static String prefix(String name, int index) {
        return "hhd";
    }

    public static float score(double a, boolean flag, boolean other, double factor) {
        return 0.30968612F;
    }

    public static long offset(double a, long seed, double b) {
        return 650310367283501714L;
    }
}
