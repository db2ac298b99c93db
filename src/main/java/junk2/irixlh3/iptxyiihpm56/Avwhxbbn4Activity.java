/*
 * Creates an activity that shows one fixed layout; both static helpers return constant longs
 * whatever their arguments, so calling them changes no state.
 */
package junk2.irixlh3.iptxyiihpm56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Avwhxbbn4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The seed is discarded and the call touches no state, so moving it after setContentView
        // changes nothing.
        computeSeed(-1845860829428058512L, 251006641, 0.38986605f);
        setContentView(R.layout.junk2_irixlh3_iptxyiihpm56_activity_avwhxbbn4);
    }
    public static long computeSeed(long timestamp, int salt, float rate) {
        return 7148909411259550818L;
    }
    public static long toTickCount(double value) {
        return -7645391847031520884L;
    }
}
