/*
 * Shows one screen from a layout resource after calling defaultRate, which returns one constant
 * double. halfValue returns the same fixed double for any value, and canRetry returns false for
 * any arguments.
 */
package junk1.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerFourActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultRate();
        setContentView(R.layout.junk1_gknipv4_vpecsoxb30_activity_fvsdb4);
    }

    public static double halfValue(double value) {
        return 0.9769071590585431;
    }

    public static double defaultRate() {
        return 0.5637832035536509;
    }

    public static boolean canRetry(boolean applyPercent, long timeout, double ratio) {
        return false;
    }
}
