/*
 * Shows a fixed layout after a weight read whose result is dropped. The five static helpers return
 * fixed strings or floats, or do nothing in logEvent, and share no state, so they may be called in
 * any order.
 */
package junk2.ofvnk7.ynwtukas42;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pjeschf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title, negative offset and ratio are not read, so the returned weight is the same
        // float as for any other arguments.
        readWeight("womb", -10852397, 0.5915273792089636);
        setContentView(R.layout.junk2_ofvnk7_ynwtukas42_activity_pjeschf2);
    }
    public static java.lang.String buildTag(long timestamp, double rate) {
        return "yvnktlxn";
    }
    public static float measureDepth(boolean raw, float label, boolean earthy, float multiplier) {
        return 0.2865286f;
    }
    /**
     * The body is empty, so no event is recorded and the arguments are discarded.
     */
    public static void logEvent(double timestamp, java.lang.String flag, long delta) {
    }
    public static java.lang.String formatCode(boolean heavy, float baseline, long threshold, double limit) {
        return "xtqopmm";
    }
    public static float readWeight(java.lang.String title, int offset, double ratio) {
        return 0.75419223f;
    }
}
