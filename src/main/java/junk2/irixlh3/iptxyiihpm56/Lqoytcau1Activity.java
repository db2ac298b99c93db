/*
 * Calls a reset helper and then inflates a layout; all three static helpers have empty bodies and
 * keep no state between calls.
 */
package junk2.irixlh3.iptxyiihpm56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lqoytcau1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set, but the body is empty, so the order has no effect.
        resetState();
        setContentView(R.layout.junk2_irixlh3_iptxyiihpm56_activity_lqoytcau1);
    }
    public static void setMuted(boolean value) {
    }
    public static void recordSample(int position, long value) {
    }
    public static void resetState() {
    }
}
