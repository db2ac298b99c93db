package junk0.spf2.uvocie27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hsvqkaumw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkConfig(0.6379615F, 0.15466943611587236, "nbsdhmv");
        setContentView(R.layout.junk0_spf2_uvocie27_activity_hsvqkaumw3);
    }

    /**
     * Returns true whatever threshold, ratio or tag holds, so a null tag is accepted.
     */
    public static boolean checkConfig(float threshold, double ratio, String tag) {
        return true;
    }

    /**
     * Returns the same label for any seed.
     */
    public static String buildLabel(double seed) {
        return "ulpmytfm";
    }
}
