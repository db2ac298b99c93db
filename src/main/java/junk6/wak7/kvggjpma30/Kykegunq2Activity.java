/*
 * Builds an Android screen whose onCreate runs one static helper, drops its result, then inflates
 * the layout; every static helper here returns a fixed constant and reads none of its arguments.
 */
package junk6.wak7.kvggjpma30;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kykegunq2Activity extends Activity {

    public static double computeLevel(double buyPrice, String amount, int count, boolean sellPrice) {
        return 0.9231950066275433;
    }

    public static boolean isReady(float elapsed, long wax) {
        return false;
    }

    public static String buildLabel(long ripeTime, String nutrition) {
        return "bpkqki";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, since Activity throws if super.onCreate is skipped.
        super.onCreate(savedInstanceState);
        computeLevel(0.22170396381546964, "femy", 307556375, false);
        setContentView(R.layout.junk6_wak7_kvggjpma30_activity_kykegunq2);
    }
}
