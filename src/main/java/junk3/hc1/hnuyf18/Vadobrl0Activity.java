/*
 * Shows one layout. onCreate calls title and discards the string before inflating the view. Each
 * helper returns a constant that ignores every argument, and they share no state.
 */
package junk3.hc1.hnuyf18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vadobrl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title();
        setContentView(R.layout.junk3_hc1_hnuyf18_activity_vadobrl0);
    }

    public static float weighted(boolean latched, long seed, int code) {
        return 0.28941077f;
    }

    public static String title() {
        return "mju";
    }

    /**
     * Returns the same negative int whatever mass, depth, angle or lock flag it receives.
     */
    public static int clampLevel(double mass, float depth, float angle, boolean locked) {
        return -915919973;
    }

    public static double ratioOf(boolean latched, boolean forced) {
        return 0.7289358948273034;
    }

    public static float scaleText(float factor, String label) {
        return 0.9659209f;
    }
}
