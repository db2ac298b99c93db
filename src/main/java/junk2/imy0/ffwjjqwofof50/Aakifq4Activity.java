/*
 * Android screen that runs the framework's creation step, calls one static helper, then inflates
 * its own layout. Each static helper returns a fixed literal and reads none of its parameters.
 */
package junk2.imy0.ffwjjqwofof50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aakifq4Activity extends Activity {

    public static long timeStamp(double value, boolean enabled, int index, boolean flag) {
        return 1193686845114638187L;
    }

    public static long elapsedMillis(int index, double value, long amount, String label) {
        return -3347925099169837423L;
    }

    public static double ratio(int index, boolean enabled) {
        return 0.6900935819395819;
    }

    public static int roundCount(float weight) {
        return -171329569;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is not kept, and the method only returns a constant, so this call
        // changes nothing the screen shows.
        timeStamp(0.19366178944326384, false, -1026191248, false);
        setContentView(R.layout.junk2_imy0_ffwjjqwofof50_activity_aakifq4);
    }

    public static float scaleFactor(String label, double value, int index, int offset) {
        return 0.15009886F;
    }
}
