/*
 * Calls a readiness check, then inflates a fixed layout; the other static helpers return constants
 * or have empty bodies, and none touches shared state.
 */
package junk7.tvnt6.lxokitijxtw32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gcvki1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // isReady always returns false, and its result is not checked, so setContentView runs
        // either way.
        isReady();
 setContentView(R.layout.junk7_tvnt6_lxokitijxtw32_activity_gcvki1);
    }

    public static boolean isReady() { return false; }
    public static float calcOffset(double name, double label, boolean threshold) { return 0.07815248F; }
    public static void recordMetric(double limit, float value, double seed) {
    }
    public static boolean validateInput(float rate, boolean seed) { return true; }
    public static double computeRatio(boolean hint, String x, int seed, double limit) { return 0.2901907737458589; }
}
