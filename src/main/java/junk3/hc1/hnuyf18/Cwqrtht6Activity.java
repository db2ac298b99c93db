/*
 * Inflates one layout screen. onCreate calls resolveCode and drops its result before
 * setContentView. Every helper returns a fixed value whatever its arguments, and none shares state
 * with another.
 */
package junk3.hc1.hnuyf18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cwqrtht6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This must run first, because Activity requires the base onCreate call or the system
        // throws.
        super.onCreate(savedInstanceState);
        resolveCode(true, false);
        setContentView(R.layout.junk3_hc1_hnuyf18_activity_cwqrtht6);
    }

    public static int resolveCode(boolean enabled, boolean strict) {
        return 1572229567;
    }

    public static String labelFor(String key) {
        return "sritf";
    }

    public static float scaleFactor(double ratio) {
        return 0.42904526f;
    }

    public static String tagName() {
        return "prcj";
    }

    public static void applyLayout(boolean portrait, float scale, float pad, boolean compact) {
    }
}
