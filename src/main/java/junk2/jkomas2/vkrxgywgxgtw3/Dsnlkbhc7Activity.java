/*
 * Android screen that calls volumeLevel and then sets its layout. Both static helpers return fixed
 * literals and have no side effects, so the call before setContentView changes nothing about the
 * screen.
 */
package junk2.jkomas2.vkrxgywgxgtw3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dsnlkbhc7Activity extends Activity {

    public static double volumeLevel() {
        return 0.5963319351791126;
    }

    public static long volumeDelay(float weight, int index, boolean enabled) {
        return -6880535489532313597L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        volumeLevel();
        setContentView(R.layout.junk2_jkomas2_vkrxgywgxgtw3_activity_dsnlkbhc7);
    }
}
