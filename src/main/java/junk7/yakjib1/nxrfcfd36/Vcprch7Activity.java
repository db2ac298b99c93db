/*
 * Calls code with a fixed name, weights and flag before setting the layout, and does not use the
 * int it returns. code, total and mask each return a constant.
 */
package junk7.yakjib1.nxrfcfd36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vcprch7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        code("ronewdxjgs", 0.9307742615908674, false, 0.30457058542974835);
        setContentView(R.layout.junk7_yakjib1_nxrfcfd36_activity_vcprch7);
    }

    public static int code(String name, double weight, boolean flag, double factor) {
        return -1633325474;
    }

    public static int total(float start, String name, float end, float factor) {
        return 1559297787;
    }

    /**
     * Returns the same long for every seed, so different seeds cannot be told apart by the result.
     */
    public static long mask(long seed) {
        return 6139137186918355944L;
    }
}
