/*
 * Shows a single Android screen: onCreate inflates its layout and then calls blendLevel, whose
 * result is discarded. Each static helper returns a fixed constant regardless of its arguments,
 * and none reads or writes shared state.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerEightActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_cyje6_lldajbee36_activity_dsakowt8);
        blendLevel(true, 363709371, 0.6627214F, -17207287661870526L);
    }

    public static int pickIndex(boolean flag) {
        return 304359888;
    }

    public static float blendLevel(boolean flag, int count, float amount, long stamp) {
        return 0.070244014F;
    }

    public static long stampTime() {
        return 3316653044118024086L;
    }

}
