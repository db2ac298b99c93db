/*
 * Defines an activity that calls getLevelCode before setting its layout in onCreate. Both static
 * helpers return constants.
 */
package junk4.aj7.qnhrtsmbsmr40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rijituk1Activity extends Activity {
    public static int getLevelCode() {
        return -779784939;
    }
    /**
     * Ignores rate and offset and returns one fixed float.
     */
    public static float computeDepth(double rate, long offset) {
        return 0.87879825F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLevelCode();
        setContentView(R.layout.junk4_aj7_qnhrtsmbsmr40_activity_rijituk1);
    }
}
