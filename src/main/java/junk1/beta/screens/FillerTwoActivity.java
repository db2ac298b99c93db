/*
 * Shows one screen from a layout resource and calls isReady only after the content view is set.
 * That order changes nothing, since isReady returns true for any arguments. formatTitle returns a
 * fixed string, and logMetrics has an empty body.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerTwoActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_dksrso0_gnkmwxk83_activity_qfvixwr2);
        isReady(0.9875939133783456, "bqcsouwqon", 0.15370132537844516);
    }

    public static String formatTitle(double seed) {
        return "grmjcjt";
    }

    public static void logMetrics(double ratio, float offset, boolean enabled) {
    }

    public static boolean isReady(double weight, String name, double factor) {
        return true;
    }
}
