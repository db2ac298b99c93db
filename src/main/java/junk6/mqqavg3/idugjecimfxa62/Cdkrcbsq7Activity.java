/*
 * Shows one screen after calling labelSlot with fixed arguments and discarding the string it
 * returns. toggleFlag does nothing, matchRange always reports false, and the methods share no
 * state.
 */
package junk6.mqqavg3.idugjecimfxa62;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cdkrcbsq7Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        labelSlot(34837549, 0.226616133147709, "pmxogvtc");
        setContentView(R.layout.junk6_mqqavg3_idugjecimfxa62_activity_cdkrcbsq7);
    }

    public static void toggleFlag(boolean ratio) {
    }

    public static boolean matchRange(long type, long seed, String version, String flag) {
        return false;
    }

    public static String labelSlot(int factor, double ratio, String retries) {
        return "nabw";
    }
}
