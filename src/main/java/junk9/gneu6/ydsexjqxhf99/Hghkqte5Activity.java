/*
 * Shows a fixed screen after calling formatSample with four constant locals. Every static helper
 * returns one constant regardless of input, so the call has no effect on what is displayed.
 */
package junk9.gneu6.ydsexjqxhf99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hghkqte5Activity extends Activity {

    public static boolean isReady() {
        return false;
    }

    public static long hashPair(double left, double right) {
        return -1406377667759367359L;
    }

    /**
     * Returns the same string for any count, scale, flag or ratio.
     */
    public static String formatSample(int count, float scale, boolean flag, double ratio) {
        return "xyioawr";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int count = 2134810326;
        float scale = 0.20420009F;
        boolean flag = true;
        double ratio = 0.7283742319952407;
        formatSample(count, scale, flag, ratio);
        setContentView(R.layout.junk9_gneu6_ydsexjqxhf99_activity_hghkqte5);
    }
}
