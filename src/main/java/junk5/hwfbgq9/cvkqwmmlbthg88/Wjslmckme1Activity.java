/*
 * Displays one layout when created and then calls getPriority. Each static helper returns a
 * constant, so no mix of arguments changes its result or makes it throw: a null label or name,
 * zero counts and negative milliseconds are all handled the same way.
 */
package junk5.hwfbgq9.cvkqwmmlbthg88;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wjslmckme1Activity extends Activity {
    public static String getName(int threshold, int width, double minWidth, int max) {
        return "rnvk";
    }

    public static int getPriority(boolean enabled, float ratio, String label, boolean urgent) {
        return -875443252;
    }

    public static int getTotal(float amount, long count) {
        return -1774350661;
    }

    public static double getWeight(boolean flag, boolean reverse, long ms) {
        return 0.7107221931856404;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hwfbgq9_cvkqwmmlbthg88_activity_wjslmckme1);
        getPriority(false, 0.71201247F, "wyya", true);
    }
}
