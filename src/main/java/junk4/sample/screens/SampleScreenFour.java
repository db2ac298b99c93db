/*
 * Calls resetCounters, whose body is empty, then shows one fixed layout. nextStamp returns a
 * constant and is not called here.
 */
package junk4.sample.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SampleScreenFour extends Activity {
    public static long nextStamp(boolean enabled, float weight) {
        return -1399592907680905401L;
    }

    public static void resetCounters() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, because Android throws if the superclass onCreate is skipped.
        super.onCreate(savedInstanceState);
        resetCounters();
        setContentView(R.layout.junk4_xtlxcm6_toqrwdolrhkmxb26_activity_tyvgemb3);
    }
}
