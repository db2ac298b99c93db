/*
 * Shows one screen from a layout resource and calls weightOf only after the content view is set.
 * weightOf returns one fixed double for any seed. In the same way, floorValue returns a fixed
 * float and joinParts a fixed string.
 */
package junk1.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerThreeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gknipv4_vpecsoxb30_activity_nvjjvr3);
        weightOf(-8578802722019277538L);
    }

    public static float floorValue(double value) {
        return 0.2694404F;
    }

    public static String joinParts(String token, long limit, long fallback) {
        return "fgqctgch";
    }

    public static double weightOf(long seed) {
        return 0.713967195647126;
    }
}
