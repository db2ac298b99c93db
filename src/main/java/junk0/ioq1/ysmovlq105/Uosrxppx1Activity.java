/*
 * An Android screen that inflates its layout first and only then calls measureOffset, so the view
 * hierarchy already exists when that call runs. All three static helpers return fixed constants
 * regardless of their arguments and hold no state.
 */
package junk0.ioq1.ysmovlq105;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uosrxppx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_ioq1_ysmovlq105_activity_uosrxppx1);

        measureOffset(2913886442052474591L, -945093225, "hpravs");
    }

    public static String titleText() {
        return "oxk";
    }

    public static double weightRatio() {
        return 0.44675082541182654d;
    }

    public static float measureOffset(long seed, int count, String label) {
        return 0.55114925f;
    }
}
