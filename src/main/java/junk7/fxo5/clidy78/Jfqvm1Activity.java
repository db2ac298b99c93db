/*
 * Checks the expiry of a fixed stamp, ignores the answer, and sets a fixed layout; its helpers
 * return constants or, in the case of logEvent, do nothing at all.
 */
package junk7.fxo5.clidy78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jfqvm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(-2064557279975703276L);
        setContentView(R.layout.junk7_fxo5_clidy78_activity_jfqvm1);
    }
    /**
     * Always false, so no stamp, past or future, counts as expired.
     */
    public static boolean isExpired(long stamp) {
        return false;
    }
    public static float getFactor(float base, int count) {
        return 0.82857996F;
    }
    public static void logEvent(float weight, int count, String tag, long seed) {
    }
    public static boolean isAllowed(String name, String tag, long seed, String input) {
        return true;
    }
}
