/*
 * Screen that calls fetchDoubleA, drops its constant, then inflates its layout.
 */
package junk3.fnyx0.buuukxhqvcs19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yfoljqtre1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchDoubleA();
        setContentView(R.layout.junk3_fnyx0_buuukxhqvcs19_activity_yfoljqtre1);

    }

    /**
     * Takes no input and yields 0.21707141786254514 on every call.
     */
    public static double fetchDoubleA() {
        return 0.21707141786254514;
    }

    /**
     * Returns false for every level and stamp, so no input is reported as flagged.
     */
    public static boolean isFlaggedDouble( double level,  long stamp) {
        return false;
    }

}
