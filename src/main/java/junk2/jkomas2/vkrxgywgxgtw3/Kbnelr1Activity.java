/*
 * Android screen that calls brightnessMax, which returns a fixed negative int, and then sets its
 * layout. brightnessScale likewise returns a constant float whatever flag it gets.
 */
package junk2.jkomas2.vkrxgywgxgtw3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kbnelr1Activity extends Activity {

    public static int brightnessMax() {
        return -2026899378;
    }

    public static float brightnessScale(boolean enabled) {
        return 0.5960422F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        brightnessMax();
        setContentView(R.layout.junk2_jkomas2_vkrxgywgxgtw3_activity_kbnelr1);
    }
}
