/*
 * On creation calls a parameterless ratio helper, then sets a fixed layout; the two log methods
 * have empty bodies and the other helpers return constants.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio();
        setContentView(R.layout.junk5_usm3_sgjeuwajidwx17_activity_hkyqov2);
    }

    public static boolean isStocked() { return false; }
    /**
     * The body is empty, so neither amount nor quantity is recorded anywhere.
     */
    public static void logStock(String amount, int quantity) { }
    public static float computeRatio() { return 0.5687984f; }
    public static void logFeed(double description, String rate, boolean newRate, long interval) { }
}
