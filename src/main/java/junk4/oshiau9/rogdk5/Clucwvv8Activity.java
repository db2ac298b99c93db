/*
 * Shows one fixed layout when the activity is created. Its static helpers read none of their
 * arguments: each either returns a constant or has an empty body.
 */
package junk4.oshiau9.rogdk5;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Clucwvv8Activity extends Activity {

    /**
     * Returns the same float for any flag, start, weight or count.
     */
    public static float computeRatio(boolean flag, long start, float weight, int count) {
        return 0.58355594f;
    }

    public static void setEnabled(boolean flag) {
    }

    public static void applyOffset(boolean flag, long start, double weight) {
    }

    public static void logEvent(String label, String key, double ratio, int score) {
    }

    public static long measureDuration(float weight, double count) {
        return -5074257680498694060L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, and the long it returns is not kept, so the screen and state
        // are unchanged by it.
        measureDuration(0.9085751f, 0.9397252230972523);
        setContentView(R.layout.junk4_oshiau9_rogdk5_activity_clucwvv8);
    }
}
