/*
 * Defines an Android screen whose onCreate calls super, then scoreValue, then sets its content
 * from a fixed layout resource. Each of the five static helpers returns a constant and reads no
 * argument or state, so the order in which they are called does not matter.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ValueActivity extends Activity {
    public static float normalizeLevel(int scale) {
        return 0.17082518F;
    }

    public static int mergeCount(int left, int right, int scale) {
        return -1887429331;
    }

    public static double scoreValue(int weight, long timestamp, String category) {
        return 0.9040978520114045;
    }

    public static long deriveTotal(int total, boolean active, long key) {
        return -3173900470221007389L;
    }

    public static long computeDelay(String strategy, double level) {
        return -6974066693332102409L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreValue(1369356813, -6737470007406335322L, "hjsmlik");
        setContentView(R.layout.junk9_pbcqj0_ocsyevueku29_activity_bivmnad6);
    }
}
