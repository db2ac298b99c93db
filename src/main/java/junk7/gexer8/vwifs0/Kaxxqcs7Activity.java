/*
 * Displays one screen from its layout; onCreate calls computeWeight with fixed arguments and
 * discards the value before setting the content view. Every static helper here returns a constant
 * and reads none of its parameters.
 */
package junk7.gexer8.vwifs0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kaxxqcs7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(0.7574509888666443, "ghc", "ftng");
        setContentView(R.layout.junk7_gexer8_vwifs0_activity_kaxxqcs7);
    }

    /**
     * Always yields the same long, so the weight and times passed in change nothing.
     */
    public static long computeTimeoutMillis(double weight, long elapsedRealtime, long mediaTimeUs, String notificationChannel) {
        return 5024674733631251466L;
    }

    /**
     * Each call returns the same id; no counter or stored state lies behind it.
     */
    public static long nextRequestId() {
        return 2546202317886644516L;
    }

    /**
     * Reports false for every combination of inputs.
     */
    public static boolean isValidInput(double weight, float varianceSec2, long timeoutMillis, String elapsedRealtime) {
        return false;
    }

    public static String formatStatus(long timestampUs) {
        return "yqankogw";
    }

    public static double computeWeight(double value, String key, String clickCount) {
        return 0.8431004645382246;
    }
}
