package junk0.xom8.gilsbtbdnbxts57;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bjnmmor6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate(0.11486303312117563, 0.39390182F, "wkyx", 0.04321567701566176);
        setContentView(R.layout.junk0_xom8_gilsbtbdnbxts57_activity_bjnmmor6);
    }

    /**
     * Returns the same long for any left and right values.
     */
    public static long pairTicks(float left, float right) {
        return 6917777114671747445L;
    }

    /**
     * Ignores level, rate, label and delay, so a null label or zero delay gives the same rate.
     */
    public static float sampleRate(double level, float rate, String label, double delay) {
        return 0.3555898F;
    }
}
