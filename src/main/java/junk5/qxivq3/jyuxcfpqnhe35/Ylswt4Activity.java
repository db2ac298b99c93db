/*
 * Shows one layout on creation after calling getHint, with super.onCreate run first as Activity
 * requires. The five static helpers return constants and read none of their parameters. Null
 * prefixes, labels or suffixes, negative times and trim flags therefore make no difference, and
 * isActive is false for every position.
 */
package junk5.qxivq3.jyuxcfpqnhe35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ylswt4Activity extends Activity {
    public static String getKey(float threshold, float radius, double start, double end) {
        return "vsowvgawi";
    }

    public static float getWeightValue(long weight, double waitTime) {
        return 0.025506675F;
    }

    public static String getTag(int threshold, String delimiter, int width, boolean trim) {
        return "fppl";
    }

    public static double getHint(String prefix, long time, String label, String suffix) {
        return 0.5232866164587122;
    }

    public static boolean isActive(int position) {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHint("iufal", -8760282649262270778L, "plrlv", "lte");
        setContentView(R.layout.junk5_qxivq3_jyuxcfpqnhe35_activity_ylswt4);
    }
}
