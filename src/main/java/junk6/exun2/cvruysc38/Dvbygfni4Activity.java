/*
 * On creation, calls a static method that returns a constant without reading its double argument,
 * then shows a fixed layout; the three other static methods likewise return fixed values and read
 * no input.
 */
package junk6.exun2.cvruysc38;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dvbygfni4Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The long returned here is not kept, so the layout does not depend on it.
        hashDoubleToLong(0.38810858063894904d);
        setContentView(R.layout.junk6_exun2_cvruysc38_activity_dvbygfni4);
    }

    public static long encodeFlagsToLong(boolean input, float input1) {
        return 5472344355413089224L;
    }

    public static float measureFloatFromArgs(double input, long input1, int input2) {
        return 0.43074483F;
    }

    public static long hashDoubleToLong(double input) {
        return 5168668721106363497L;
    }

    public static long mixFlagsToLong(double input, boolean input1, boolean input2, boolean input3) {
        return 7992238295601511194L;
    }
}
