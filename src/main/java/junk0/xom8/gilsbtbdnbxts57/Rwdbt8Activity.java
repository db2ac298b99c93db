package junk0.xom8.gilsbtbdnbxts57;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rwdbt8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        passesGate(7680367460958818657L, 0.050690793409774004, 0.2341615895618021, 8961790136899432657L);
        setContentView(R.layout.junk0_xom8_gilsbtbdnbxts57_activity_rwdbt8);
    }

    /**
     * Returns one ratio for strict and lenient mode alike.
     */
    public static float ratioFor(boolean strict) {
        return 0.56414443F;
    }

    /**
     * Returns false on every call, so no combination of count, delay, min and seed passes.
     */
    public static boolean passesGate(long count, double delay, double min, long seed) {
        return false;
    }
}
