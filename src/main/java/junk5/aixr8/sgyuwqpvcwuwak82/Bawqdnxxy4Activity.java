/*
 * Android screen that inflates its own layout on creation; its three static helpers return fixed
 * values or do nothing, whatever arguments they get.
 */
package junk5.aixr8.sgyuwqpvcwuwak82;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bawqdnxxy4Activity extends Activity {

    /**
     * Returns the same int for true and false alike.
     */
    public static int computeCode(boolean flag) {
        return 1833319933;
    }
    
    public static void applyFlag(boolean flag) {
    }
    
    public static long computeSeed(int value, boolean flag) {
        return -1452779637361091622L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_aixr8_sgyuwqpvcwuwak82_activity_bawqdnxxy4);

    }
}
