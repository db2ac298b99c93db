/*
 * Fetches a default rate when created, before setting its layout; getDefaultRate returns a fixed
 * double and computeStamp a fixed long, for any value, label or ratio.
 */
package junk0.xq8.bmianybj111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Spkkj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDefaultRate();
        setContentView(R.layout.junk0_xq8_bmianybj111_activity_spkkj4);
    }

    public static long computeStamp(double value, String label, double ratio) {
        return -6863836484888694485L;
    }

    public static double getDefaultRate() {
        return 0.2876090871509537;
    }
}
