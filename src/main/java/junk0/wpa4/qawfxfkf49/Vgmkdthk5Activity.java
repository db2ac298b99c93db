/*
 * Builds a key from two longs and a label during creation, then shows its layout. Each helper
 * returns a constant: buildKey yields the same string for any pair, isActive is true, isExpired is
 * false, and computeDuration gives one long whatever flag and label it receives.
 */
package junk0.wpa4.qawfxfkf49;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vgmkdthk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(179921693540216359L, 3784664360640000583L, "iiadnk");
        setContentView(R.layout.junk0_wpa4_qawfxfkf49_activity_vgmkdthk5);
    }

    public static String buildKey(long first, long second, String label) {
        return "adeugtv";
    }

    public static boolean isActive() {
        return true;
    }

    public static boolean isExpired(long value, float weight) {
        return false;
    }

    public static String renderLabel(float weight, boolean flag, boolean other, int level) {
        return "bnk";
    }

    public static long computeDuration(boolean flag, String label) {
        return 3639827306230732025L;
    }
}
