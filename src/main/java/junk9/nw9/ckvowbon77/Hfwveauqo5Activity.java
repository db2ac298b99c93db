/*
 * Shows one screen, inflating the layout and then calling mixHash with two longs and two weights.
 * No helper holds state.
 */
package junk9.nw9.ckvowbon77;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hfwveauqo5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_nw9_ckvowbon77_activity_hfwveauqo5);
        mixHash((-6453953918317228888L), 0.2484896120525828D, 2497582499067017852L, 0.9962217343006159D);
    }
    /**
     * The body is empty, so a call keeps nothing and has no effect.
     */
    public static void storeSetting(float first, float second, String key, double value) {
    }
    public static void emitTrace(double value, float factor, boolean flag, String message) {
    }
    /**
     * Returns the same fixed int for any pair of values and weights.
     */
    public static int mixHash(long first, double firstWeight, long second, double secondWeight) {
        return ((-289763596));
    }
}
