/*
 * An Android screen that calls computeCount with fixed arguments and then inflates its layout.
 * computeCount returns the same constant for any input, while adjustLayout and resetState have
 * empty bodies and change nothing.
 */
package junk0.ioq1.ysmovlq105;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sfsui2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeCount(0.4528357731546766d, 1919164595, false);

        setContentView(R.layout.junk0_ioq1_ysmovlq105_activity_sfsui2);
    }

    public static void adjustLayout(float x, float y, long seed, boolean flag) {
    }

    public static int computeCount(double ratio, int count, boolean flag) {
        return 1986366155;
    }

    public static void resetState(long seed, int count, boolean flag) {
    }
}
