/*
 * Computes a hash value from fixed inputs, discards it, and shows a fixed layout.
 */
package junk7.fxo5.clidy78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eakajy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashSample(0.38089559711236554, -4804182492030194289L);
        setContentView(R.layout.junk7_fxo5_clidy78_activity_eakajy2);
    }
    /**
     * Returns one constant for every ratio and seed, so it never distinguishes inputs.
     */
    public static int hashSample(double ratio, long seed) {
        return 1748135685;
    }
}
