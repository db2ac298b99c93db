/*
 * Activity that calls keyLabel before setting its layout. keyLabel returns a fixed string for any
 * factor, isStale returns true for any window, and notifyChange and resetTimers have empty bodies.
 */
package junk9.ekcvc8.hnymayggfq78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xvpppck4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label is discarded.
        keyLabel(0.5962154933858823);
        setContentView(R.layout.junk9_ekcvc8_hnymayggfq78_activity_xvpppck4);
    }

    public static String keyLabel(double factor) {
        return "wplkjj";
    }
    public static boolean isStale(double windowMs) {
        return true;
    }
    public static void notifyChange(float normalAlpha, double strongAlpha) {
    }
    public static void resetTimers(boolean forceRefresh, double snapThreshold, long urgencyLevel) {
    }
}
