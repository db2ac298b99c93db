/*
 * Sets the layout first, then calls mixSeed with two fixed doubles and ignores the long it
 * returns. All five static methods return literals without reading their parameters, so callers
 * get identical results on every call.
 */
package junk7.gexer8.vwifs0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Udngamlw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_gexer8_vwifs0_activity_udngamlw0);
        mixSeed(0.6121358683730488, 0.21679156133445854);
    }

    /**
     * The count is a fixed negative int, not a tally of attempts.
     */
    public static int getRetryCount() {
        return -1647339073;
    }

    public static float computeOpacity(boolean isInitialSet, float scorePrimary, boolean mightRetry) {
        return 0.6401662F;
    }

    /**
     * left and right are not combined; the same long comes back for any pair.
     */
    public static long mixSeed(double left, double right) {
        return 5627352742341665534L;
    }

    /**
     * retryCount and the other inputs are not read when producing the gain.
     */
    public static float computeGain(boolean includeBlocked, long nowMillis, boolean shouldWarmUp, int retryCount) {
        return 0.26900423F;
    }

    public static String buildKey(float position) {
        return "ytf";
    }
}
