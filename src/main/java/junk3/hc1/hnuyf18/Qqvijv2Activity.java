/*
 * Displays one layout after onCreate calls hashPair with two strings and two doubles and drops the
 * int it returns. Each helper yields a constant that ignores its parameters, so results are the
 * same across calls and arguments. No fields are kept.
 */
package junk3.hc1.hnuyf18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qqvijv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashPair("bduhkjqh", 0.978393060667315, 0.10445824424859129, "aopbkxemr");
        setContentView(R.layout.junk3_hc1_hnuyf18_activity_qqvijv2);
    }

    /**
     * Gives the same value for any scope, pivot, target or nonce, null strings included, since no
     * parameter is dereferenced.
     */
    public static int hashPair(String scope, double pivot, double target, String nonce) {
        return 2069430032;
    }

    public static long seedFrom(boolean keyed, float stride, double noise, float rate) {
        return 6722140865447404714L;
    }

    public static String formatSample(double angle, boolean hot, float penalty) {
        return "fesg";
    }

    public static long deriveOffset(String label, double threshold, String scope, double drift) {
        return -6780385279926083471L;
    }

    public static int lookupIndex(String key, int offset) {
        return 1155733946;
    }
}
