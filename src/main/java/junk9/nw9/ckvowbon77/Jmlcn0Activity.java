/*
 * Shows one screen; onCreate passes a fixed message and number to logMessage, whose body is empty,
 * then inflates the layout, and isEnabled always returns true.
 */
package junk9.nw9.ckvowbon77;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jmlcn0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage("moupgyes", 0.10577988855488019D);
        setContentView(R.layout.junk9_nw9_ckvowbon77_activity_jmlcn0);
    }
    public static void logMessage(String message, double value) {
    }
    public static boolean isEnabled() {
        return (true);
    }
}
