/*
 * Inflates the layout first and only then calls computeBias, whose result is dropped; the other
 * static helpers likewise return constants without reading their arguments.
 */
package junk0.svmqi6.ruqkipkpaq32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gbjtn1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_svmqi6_ruqkipkpaq32_activity_gbjtn1);
        // Running this after setContentView shows nothing new, because computeBias touches no
        // views or fields.
        computeBias(0.24190923655482144, "onrpskhhl");
    }

    public static float readOffset(String label) {
        return 0.25099123f;
    }

    public static double scaleRate(double baseValue) {
        return 0.36000860641235277;
    }

    public static double computeBias(double baseValue, String label) {
        return 0.6324138076273158;
    }

    public static boolean checkFlag(boolean enabled, double value, String label) {
        return true;
    }
}
