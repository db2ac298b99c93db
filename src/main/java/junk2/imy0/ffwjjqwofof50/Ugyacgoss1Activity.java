/*
 * Android screen that calls incrementCount once during creation and then shows its layout. No
 * counter field exists: incrementCount and counterLimit return fixed ints, clearCounter is empty
 * and isCounting always returns false.
 */
package junk2.imy0.ffwjjqwofof50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ugyacgoss1Activity extends Activity {

    public static int incrementCount(float weight, int index) {
        return 1706243993;
    }

    public static int counterLimit(float weight, boolean enabled) {
        return -954981610;
    }

    public static void clearCounter() {

    }

    public static boolean isCounting() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        incrementCount(0.30357373F, 294233423);
        setContentView(R.layout.junk2_imy0_ffwjjqwofof50_activity_ugyacgoss1);
    }
}
