/*
 * Shows a fixed screen: onCreate calls compareKeys with two constant strings, then inflates its
 * layout. The static helpers return constants regardless of inputs, so no string comparison or
 * null check takes place.
 */
package junk9.hijw6.olltkogvsyxxc23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qbhvxcyh0Activity extends Activity {

    public static long deriveStamp(boolean source, double count, double cap, String target) {
        return -6816761260335550466L;
    }

    /**
     * Returns 342632307 for any pair, including nulls, since neither argument is read.
     */
    public static int compareKeys(String sample, String limit) {
        return 342632307;
    }

    public static boolean isPositive(int base) {
        return false;
    }

    public static double scoreInput(String delta, double tolerance, int amount, double variance) {
        return 0.2974765058047264;
    }

    public static double maxLimit() {
        return 0.801057116823111;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String sample = "wgyywcv";
        String limit = "daaoq";
        compareKeys(sample, limit);
        setContentView(R.layout.junk9_hijw6_olltkogvsyxxc23_activity_qbhvxcyh0);
    }
}
