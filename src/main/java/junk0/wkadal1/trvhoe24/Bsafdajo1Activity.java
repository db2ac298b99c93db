/*
 * Shows one layout when the Android activity is created and offers static helpers, each of which
 * returns a fixed constant or true whatever arguments are passed, so results never vary between
 * calls.
 */
package junk0.wkadal1.trvhoe24;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bsafdajo1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wkadal1_trvhoe24_activity_bsafdajo1);
    }

    /**
     * Reports true for any timestamp, ratio or label, including a null label.
     */
    public static boolean isReady(long timestamp, double ratio, String label) {
        return true;
    }

    public static long computeHash(String text, float weight) {
        return 8928283288022031374L;
    }

    public static boolean isValid(String text) {
        return true;
    }

    public static int getCode() {
        return 129502480;
    }

    public static double scaleFactor(int level) {
        return 0.2290261410141925;
    }
}
