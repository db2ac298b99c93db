/*
 * Shows one layout on creation after calling getIndex; the three static helpers return constants
 * for any input.
 */
package junk2.qf4.hqlxcxxtprr19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ixkycaey6Activity extends Activity {

    /**
     * Returns the same negative long for any pair of flags, ratio and text.
     */
    public static long getSerial(boolean flag, boolean secondFlag, double ratio, String text){
        return -4518961938216591684L;
    }
    public static boolean isOpen(){
        return false;
    }
    public static int getIndex(double ratio, float fraction, long amount){
        return -642664328;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments do not reach the result: getIndex gives the same negative int for these as
        // for any others.
        Ixkycaey6Activity.getIndex(0.015042590044659798d, 0.24386293f, 5428741834438917106L);
        setContentView(R.layout.junk2_qf4_hqlxcxxtprr19_activity_ixkycaey6);
    }

}
