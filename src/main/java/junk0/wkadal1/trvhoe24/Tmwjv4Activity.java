/*
 * Inflates its layout on creation, then calls readRatio once; the other helpers return a constant
 * regardless of input, and applyOffset has an empty body.
 */
package junk0.wkadal1.trvhoe24;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tmwjv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wkadal1_trvhoe24_activity_tmwjv4);
        // The returned ratio is not stored, so this call has no visible effect on the screen.
        readRatio("dtf");
    }

    public static long hashPair(String first, String second, double ratio, float weight) {
        return -428527644438699628L;
    }

    public static void applyOffset(double offset) {
    }

    public static double readRatio(String text) {
        return 0.8840760295446795;
    }
}
