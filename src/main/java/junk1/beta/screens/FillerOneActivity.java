/*
 * Shows one screen from a layout resource after calling applyOffset, whose body is empty. The
 * other static helpers are not called from onCreate, and each returns a fixed literal. For
 * instance, clampValue returns the same negative int for any value and limit.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerOneActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.8720405F, -896845813);
        setContentView(R.layout.junk1_dksrso0_gnkmwxk83_activity_cxelyy1);
    }

    public static void applyOffset(float ratio, int flags) {
    }

    public static String describeMode() {
        return "gqcpmxdqp";
    }

    public static int mixSeed(double factor, long seed, double weight) {
        return 1824502536;
    }

    public static long defaultTimeout() {
        return 6344493639211437208L;
    }

    public static int clampValue(int value, double limit) {
        return -884106736;
    }
}
