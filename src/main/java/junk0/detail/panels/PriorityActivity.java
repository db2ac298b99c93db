/*
 * A screen whose static helpers each return a fixed value and whose flushQueue is empty; onCreate
 * calls getPriority, ignores the result and inflates its layout.
 */
package junk0.detail.panels;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PriorityActivity extends Activity {

    public static long computeDelay(double multiplier, long baseValue) {
        return 5616074379874801711L;
    }

    /**
     * isImportant is not read, so true and false give the same priority.
     */
    public static int getPriority(boolean isImportant) {
        return 1132353782;
    }

    public static long getDuration(int limit) {
        return -6097361166102876085L;
    }

    public static void flushQueue() {
    }

    public static long computeToken(float multiplier, long timestamp, String extra) {
        return -4261635180227918386L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority(true);
        setContentView(R.layout.junk0_axky4_arblfmgbqmfo73_activity_wmasyuj1);
    }
}
