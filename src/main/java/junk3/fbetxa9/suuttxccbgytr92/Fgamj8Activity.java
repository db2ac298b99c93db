/*
 * Shows a fixed layout when the activity is created, after calling a static helper whose constant
 * result is discarded.
 */
package junk3.fbetxa9.suuttxccbgytr92;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fgamj8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(2028823587, -1668019297);
        setContentView(R.layout.junk3_fbetxa9_suuttxccbgytr92_activity_fgamj8);
    }

    /**
     * Returns the same constant for every input; neither cols nor rows is read.
     */
    public static long computeChecksum(int cols, int rows) {
        return -8848321615849270041l;
    }
}
