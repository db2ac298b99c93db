/*
 * Calls label with a fixed seed and factor and drops the string before inflating the layout. label
 * and delay both return constants and read none of their parameters.
 */
package junk8.fawvln1.kxmhptcvyax104;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hqtlqh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        label(2987898785531427120L, 0.2880324107867396);
        setContentView(R.layout.junk8_fawvln1_kxmhptcvyax104_activity_hqtlqh6);
    }

    public static String label(long seed, double factor) {
        return "ntxiv";
    }

    public static long delay(float weight, int index, long seed, int other) {
        return -2549408245379538143L;
    }
}
