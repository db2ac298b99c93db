/*
 * Calls storeEntry with a fixed label and seed before inflating the layout; storeEntry and setMode
 * have empty bodies, so no entry or mode is kept between calls.
 */
package junk0.svmqi6.ruqkipkpaq32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Okivst4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeEntry("mlsx", -8571969829760345098L);
        setContentView(R.layout.junk0_svmqi6_ruqkipkpaq32_activity_okivst4);
    }

    public static void storeEntry(String label, long seed) {
    }

    public static double readFactor(float value) {
        return 0.09136947734821155;
    }

    public static int lookupCode(String label) {
        return -763653868;
    }

    /**
     * True for any bounds, even when low is greater than high.
     */
    public static boolean checkRange(float low, boolean enabled, int level, float high) {
        return true;
    }

    public static void setMode(boolean enabled) {
    }
}
