/*
 * Calls getHint, drops the fixed string it returns, and then inflates its layout. The other
 * helpers return constants whatever their input.
 */
package junk6.isnw2.hkqrvudafkqqce22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pmbfh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHint();
        setContentView(R.layout.junk6_isnw2_hkqrvudafkqqce22_activity_pmbfh3);
    }

    public static boolean hasPending() {
        return false;
    }

    /**
     * Returns -248957391 even when start is greater than end, because neither bound is read.
     */
    public static int pickIndex(long start, String text, long end, double value) {
        return -248957391;
    }

    public static double readLimit() {
        return 0.9196380592797043d;
    }

    public static String getHint() {
        String hint = "esqgkhdb";
        return hint;
    }

    /**
     * count, value, flag and weight have no effect on the returned float.
     */
    public static float sumPoints(int count, float value, boolean flag, double weight) {
        return 0.5897659f;
    }
}
