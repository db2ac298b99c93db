/*
 * Shows one screen from a layout resource and then calls startTime. The static helpers read no
 * clock and no input. startTime and endTime each return one fixed negative long, isExpired returns
 * false for any arguments, and normalizeText returns a constant string whatever source is.
 */
package junk1.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerZeroActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gknipv4_vpecsoxb30_activity_jipbm0);
        startTime();
    }

    public static boolean isExpired(long timeout, String mode, long deltaWeight, String levelWeight) {
        return false;
    }

    public static long startTime() {
        return -8134085062462788583L;
    }

    public static long endTime() {
        return -7089776484176639998L;
    }

    public static String normalizeText(String source) {
        return "witbccp";
    }
}
