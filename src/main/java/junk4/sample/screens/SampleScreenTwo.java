/*
 * Calls scaleValue, which ignores its arguments and returns a constant that is not stored, then
 * shows one fixed layout.
 */
package junk4.sample.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SampleScreenTwo extends Activity {
    public static float scaleValue(float count, boolean enabled, long flag) {
        return 0.69608945f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first, because Android requires the superclass call.
        super.onCreate(savedInstanceState);
        scaleValue(0.5291902f, true, -7824684138768344293L);
        setContentView(R.layout.junk4_xtlxcm6_toqrwdolrhkmxb26_activity_dnsejax1);
    }
}
