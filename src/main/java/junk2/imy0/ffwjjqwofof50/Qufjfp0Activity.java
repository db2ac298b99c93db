/*
 * Android screen whose creation calls resetState, an empty method that reads none of its three
 * arguments, and then sets its layout.
 */
package junk2.imy0.ffwjjqwofof50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qufjfp0Activity extends Activity {

    public static void resetState(double value, int index, double scale) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState(0.16852253918870364, -1736660282, 0.44809494711244213);
        setContentView(R.layout.junk2_imy0_ffwjjqwofof50_activity_qufjfp0);
    }
}
