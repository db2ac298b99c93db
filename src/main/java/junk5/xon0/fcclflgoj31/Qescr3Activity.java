/*
 * Displays a layout on creation after calling isLocked, which is always false. getHeader and
 * getFooter return fixed strings, and getWeightFactor and getAlpha return fixed floats. Every
 * argument is ignored, so null messages or sources, reversed min and max, or zero counts never
 * throw or change results.
 */
package junk5.xon0.fcclflgoj31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qescr3Activity extends Activity {
    public static String getHeader(float ratio, long time, String message, long code) {
        return "aadbw";
    }

    public static float getWeightFactor(double ratio, String source, double min, double max) {
        return 0.75697947F;
    }

    public static boolean isLocked() {
        return false;
    }

    public static float getAlpha(double ratio, boolean isEnabled, double weight, int count) {
        return 0.6536444F;
    }

    public static String getFooter(boolean isValid) {
        return "sxcyvbwmr";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLocked();
        setContentView(R.layout.junk5_xon0_fcclflgoj31_activity_qescr3);
    }
}
