/*
 * Calls a quota check with fixed strings and numbers before inflating its layout; the check and
 * the other helpers return constants and keep no state.
 */
package junk7.fxo5.clidy78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fvayh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkQuota("hwgpyjhny", 0.5828403071332954, "gnxrugr", 0.98550725F);
        setContentView(R.layout.junk7_fxo5_clidy78_activity_fvayh6);
    }
    public static int countMatches(String text, float weight) {
        return 638922255;
    }
    /**
     * Always false regardless of flag, depth, suffix or ratio.
     */
    public static boolean checkQuota(String flag, double depth, String suffix, float ratio) {
        return false;
    }
    public static long computeExpiry(long base, boolean urgent, float offset) {
        return -4400633143977087523L;
    }
}
