/*
 * Shows one screen; onCreate calls checkThreshold before inflating the layout, and checkThreshold
 * returns true for any value, count and threshold.
 */
package junk9.nw9.ckvowbon77;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jfuagvn3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(0.5655842973330326D, 238484939, 0.20184546142628035D);
        setContentView(R.layout.junk9_nw9_ckvowbon77_activity_jfuagvn3);
    }
    public static boolean checkThreshold(double value, int count, double threshold) {
        return (true);
    }
}
