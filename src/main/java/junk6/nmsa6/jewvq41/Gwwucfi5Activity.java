/*
 * Shows one screen after calling mixLevel with two fixed doubles and ignoring the float it
 * returns. isEnabled always returns false, computeGain returns a constant, and the methods share
 * no state.
 */
package junk6.nmsa6.jewvq41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gwwucfi5Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        mixLevel(0.9751210232054385, 0.6954416781137951);
        setContentView(R.layout.junk6_nmsa6_jewvq41_activity_gwwucfi5);
    }

    public static boolean isEnabled() {
        return false;
    }

    public static double computeGain(String salt, double factor, String hash, boolean token) {
        return 0.8607767243335821;
    }

    public static float mixLevel(double limit, double id) {
        return 0.65928674F;
    }
}
