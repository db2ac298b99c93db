/*
 * Defines an activity that sets its layout and then calls buildMessage with fixed arguments. Both
 * helpers return constant results.
 */
package junk4.aj7.qnhrtsmbsmr40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Slmqw4Activity extends Activity {
    public static String buildMessage(String mode, long timestamp) {
        return "tehyit";
    }
    /**
     * Returns true for any phase, level and min, and makes no comparison between them.
     */
    public static boolean isWithinRange(int phase, int level, int min) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_aj7_qnhrtsmbsmr40_activity_slmqw4);
        buildMessage("mnrmwthsw", -5682144618773838458L);
    }
}
