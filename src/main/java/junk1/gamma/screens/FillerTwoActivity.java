/*
 * Shows one screen from a layout resource after calling hashName, which returns the same int for
 * any input string. trackEvent has an empty body, so its arguments change nothing.
 */
package junk1.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerTwoActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashName("tpmigbejwd");
        setContentView(R.layout.junk1_gknipv4_vpecsoxb30_activity_ibxplcb2);
    }

    public static int hashName(String value) {
        return 75107619;
    }

    public static void trackEvent(String eventWeight, boolean enabled, long offset) {
    }
}
