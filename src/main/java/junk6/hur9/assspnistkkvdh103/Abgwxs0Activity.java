/*
 * Sets a fixed layout on creation after calling a static helper; each static method returns a
 * constant without reading its arguments.
 */
package junk6.hur9.assspnistkkvdh103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Abgwxs0Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        weightFromArgs(0.16531019641861788d, true, "pxyfrebe");
        setContentView(R.layout.junk6_hur9_assspnistkkvdh103_activity_abgwxs0);
    }

    /**
     * Returns the same code for any text, null included, since the parameter is never
     * dereferenced.
     */
    public static int codeFromText(String text) {
        return -1483456054;
    }

    /**
     * Gives false for every input, 0.0 included.
     */
    public static boolean isZeroRatio(double input) {
        return false;
    }

    public static boolean isSameCodeAndCount(long input, int input1, int input2) {
        return false;
    }

    public static float weightFromArgs(double input, boolean input1, String input2) {
        return 0.7871142F;
    }
}
