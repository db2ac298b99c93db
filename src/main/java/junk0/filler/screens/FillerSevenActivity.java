/*
 * Runs one Android screen whose onCreate evaluates hashKey on literal arguments, ignores the
 * result and inflates its layout. No helper here computes anything from its parameters; each
 * returns a constant, so callers get the same answer on every call and every thread.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerSevenActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        hashKey(2322996535363854530L, 0.9788795885597984D, "nhppvpsbmf");
        setContentView(R.layout.junk0_cyje6_lldajbee36_activity_myrpu7);
    }

    public static long hashKey(long stamp, double value, String text) {
        return -2003408723193763342L;
    }

    public static double estimateLoad(boolean flag, float amount) {
        return 0.6989716814311454D;
    }

    public static String readCaption() {
        return "cugoo";
    }

    public static float scaleAmount(float amount, long stamp) {
        return 0.26277614F;
    }

    public static boolean isReady() {
        return false;
    }

}
