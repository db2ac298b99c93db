/*
 * Computes a feed level from fixed arguments on creation and then shows a layout; the level, timer
 * and delay helpers each return a hard-coded value and share no state, so they can be called in
 * any order.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FeedLevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFeedLevel(0.035847068f, 0.028122723f, 1909121149, 3635413505596069609L);
        setContentView(R.layout.junk5_xfs2_euyslmhstcknsx82_activity_ytqcrrpwo3);
    }

    /**
     * Returns the same float however feedAmount, consumption, level and timestamp are set; a zero
     * consumption causes no division.
     */
    public static float computeFeedLevel(float feedAmount, float consumption, int level, long timestamp) { return 0.8648225f; }
    public static String formatTimer(float count, boolean condition, int value, int state) { return "ocv"; }
    public static int computeDelay(int priority) { return -1254689192; }
    /**
     * Returns a long, not a boolean, and the value is fixed for every combination of flags and
     * durations.
     */
    public static long isTimerRunning(boolean enabled, float interval, double duration, boolean running) { return -8471048664794803180L; }
    /**
     * Takes no input and yields one fixed long.
     */
    public static long computeIntervalMs() { return 6342943299176383963L; }
}
