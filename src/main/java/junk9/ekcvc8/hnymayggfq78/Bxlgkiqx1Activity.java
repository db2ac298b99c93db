/*
 * Activity that calls tokenHash before inflating its layout. The three static helpers return fixed
 * literals, so tokenHash yields the same long for any string.
 */
package junk9.ekcvc8.hnymayggfq78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bxlgkiqx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hash is discarded.
        tokenHash("gmfuhdyax");
        setContentView(R.layout.junk9_ekcvc8_hnymayggfq78_activity_bxlgkiqx1);
    }

    public static double ratioFromLong(long source) {
        return 0.846623346449137;
    }
    public static long tokenHash(String parameter) {
        return -3521242551437606861L;
    }
    public static int bucketOf(int index) {
        return 1051725066;
    }
}
