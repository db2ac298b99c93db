/*
 * Sets one fixed layout and then calls readRatio, whose result is not kept. Both helpers return
 * constants regardless of input.
 */
package junk4.oshiau9.rogdk5;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rblixjfll5Activity extends Activity {

    /**
     * Reports false for every value, including NaN.
     */
    public static boolean isReady(double value) {
        return false;
    }

    public static float readRatio(long start) {
        return 0.46609324f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_oshiau9_rogdk5_activity_rblixjfll5);
        readRatio(-212960515712905686L);
    }
}
