package junk8.aej8.vimshyc12;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Snfvxm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The score is discarded and scoreOf reads no argument, so moving this after
        // setContentView changes nothing.
        scoreOf("iremxr", false, 206546566, 293981850398174987L);
        setContentView(R.layout.junk8_aej8_vimshyc12_activity_snfvxm1);
    }

    public static void applyDelay(long delay, float factor) {
    }

    public static String labelFor(double value, float seed) {
        return "yta";
    }

    /**
     * Returns a fixed weight, and a null text is accepted since it is never read.
     */
    public static float weightOf(String text, long key, float factor) {
        return 0.12305921F;
    }

    public static double scoreOf(String text, boolean flag, int count, long key) {
        return 0.9564568673838056;
    }

    public static long totalOf(double value, float factor, long key) {
        return 3078080958663246503L;
    }
}
