package junk0.spf2.uvocie27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Npmrj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateToken("prfsbvnyo", true);
        setContentView(R.layout.junk0_spf2_uvocie27_activity_npmrj0);
    }

    /**
     * Has an empty body, so value and enabled change nothing.
     */
    public static void applyFlag(float value, boolean enabled) {
    }

    /**
     * Returns true for every token, null included, in strict or lenient mode.
     */
    public static boolean validateToken(String token, boolean strict) {
        return true;
    }

    public static String describeMode(boolean enabled) {
        return "kfku";
    }

    /**
     * Has an empty body, so no ordering of min and max is required.
     */
    public static void adjustRange(double min, boolean allowZero, double max) {
    }
}
