/*
 * Displays one layout resource after calling timeWindow with a negative span and two false flags;
 * each helper either returns a constant or does nothing, so none keeps state between calls.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PaddingFourActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PaddingFourActivity.timeWindow(-785619758, false, false);
        setContentView(R.layout.junk1_qvukar9_woadlxwb100_activity_ioonurhhh4);
    }

    /**
     * Reports true for any alpha, threshold and strong value, including an alpha of zero.
     */
    public static boolean isVisible(float alpha, int threshold, boolean strong) {
        return true;
    }

    public static long timeWindow(int span, boolean forward, boolean buffered) {
        return -6722213268705013658L;
    }

    public static void flush() {}

    public static int scoreBase(double value) {
        return 710963185;
    }
}
