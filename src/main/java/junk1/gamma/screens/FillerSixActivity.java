/*
 * Shows one screen from a layout resource after calling formatCode, which returns a fixed string
 * for any prefix and weight. Every other static helper also ignores its arguments and returns a
 * literal: estimateCost and hasQuota a double, labelFor and makeToken a string. No helper keeps
 * state, so they can be called in any order.
 */
package junk1.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerSixActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCode(0.6885312F, 0.6047563721393752);
        setContentView(R.layout.junk1_gknipv4_vpecsoxb30_activity_dysgkhoij6);
    }

    public static String formatCode(float prefix, double weight) {
        return "renxtaf";
    }

    public static double estimateCost(double factor, long seed, double ratio, float weight) {
        return 0.27664891493397825;
    }

    public static String labelFor(float levelWeight) {
        return "eliqv";
    }

    public static double hasQuota(boolean oneSidedForFirst) {
        return 0.5994893188465457;
    }

    public static String makeToken(double weight, double factor, float levelWeight, double deltaWeight) {
        return "hhqi";
    }
}
