/*
 * Defines an activity that sets its layout and then calls getUnit. computeRate, computeVolume and
 * getUnit each return a fixed literal whatever their arguments are.
 */
package junk4.aj7.qnhrtsmbsmr40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xtvwuh5Activity extends Activity {
    public static long computeRate(double bias, double weight) {
        return -217382782635137474L;
    }
    /**
     * A null depth is accepted, since the parameter is never read.
     */
    public static int computeVolume(double limit, long size, int level, String depth) {
        return -1225548814;
    }
    public static String getUnit() {
        return "qlmiehv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_aj7_qnhrtsmbsmr40_activity_xtvwuh5);
        getUnit();
    }
}
