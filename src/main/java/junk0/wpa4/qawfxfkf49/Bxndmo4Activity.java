/*
 * Converts a float with toRatio during creation, then shows its layout; both static helpers return
 * fixed numbers for any inputs, so combineValues never depends on its two doubles.
 */
package junk0.wpa4.qawfxfkf49;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bxndmo4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toRatio(0.9903313f);
        setContentView(R.layout.junk0_wpa4_qawfxfkf49_activity_bxndmo4);
    }

    public static long combineValues(double first, double second) {
        return -4635425609514175163L;
    }

    public static double toRatio(float value) {
        return 0.7530589931360194;
    }
}
