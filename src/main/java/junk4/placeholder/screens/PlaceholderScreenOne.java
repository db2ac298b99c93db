/*
 * Sets one fixed layout when created and does nothing else. Its static helpers either do nothing
 * or return constants, and onCreate calls none of them.
 */
package junk4.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PlaceholderScreenOne extends Activity {
    public static String describeMode() {
        return "jkhjp";
    }

    /**
     * The body is empty, so neither flushBuffer nor notifyLevel changes any state.
     */
    public static void flushBuffer(boolean verbose) {
    }

    public static int indexOfEntry(String note, boolean source, double scale, long id) {
        return -756586969;
    }

    public static void notifyLevel(int level) {
    }

    public static boolean checkBounds(double x, long id, boolean active, int span) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yv5_ixtqdhssbu22_activity_dipdk0);
    }
}
