/*
 * Shows one layout, with onCreate doing nothing but the base setup and setContentView. The static
 * helpers return constants, or in the case of logSample do nothing, whatever their arguments. They
 * can be called in any order with any values, null strings included.
 */
package junk3.hefsj9.gqhxcjrjbmbj99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nyfvodsxd2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hefsj9_gqhxcjrjbmbj99_activity_nyfvodsxd2);
    }

    public static void logSample(double ratio, float weight, String label, double rate) {
    }

    public static float readWeight(String tag) {
        return 0.22987491f;
    }

    public static double sumRange(float from, boolean inclusive, boolean direct) {
        return 0.42906201992086324;
    }

    public static int countMatches(String left, String right, double score, int limit) {
        return 1793670422;
    }
}
