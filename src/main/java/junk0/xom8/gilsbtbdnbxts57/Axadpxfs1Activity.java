package junk0.xom8.gilsbtbdnbxts57;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Axadpxfs1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeTime(9175186327656355210L);
        setContentView(R.layout.junk0_xom8_gilsbtbdnbxts57_activity_axadpxfs1);
    }

    /**
     * Returns a fixed fraction whatever total holds, so even a very large total cannot overflow.
     */
    public static double normalizeTime(long total) {
        return 0.04040980486272705;
    }

    /**
     * Reports true in strict and lenient mode alike.
     */
    public static boolean isActive(boolean strict) {
        return true;
    }
}
