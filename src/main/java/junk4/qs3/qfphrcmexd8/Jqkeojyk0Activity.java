/*
 * Android screen that calls computeScore before inflating its layout and drops the answer; all
 * five static helpers return constants without reading any parameter.
 */
package junk4.qs3.qfphrcmexd8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jqkeojyk0Activity extends Activity {
    public static double getRate() {
        return 0.14816707342136837;
    }


    public static long getMaxTime() {
        return 3768277563293053719L;
    }


    public static long getBaseTime() {
        return 2407134510890369854L;
    }


    public static double computeDelta(long value, double scale, long offset) {
        return 0.5255869538280596;
    }


    /**
     * Returns one fixed double for any value and any name, null included.
     */
    public static double computeScore(double value, String name) {
        return 0.9825162537793859;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The score is not kept, so changing this call's arguments has no effect.
        computeScore(0.23524965290279432, "oyd");

        setContentView(R.layout.junk4_qs3_qfphrcmexd8_activity_jqkeojyk0);
    }

}
