/*
 * Only sets its layout when created; its two static helpers, sumSeed and defaultWeight, return
 * constants and are not called from within this class.
 */
package junk0.wpa4.qawfxfkf49;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gecmq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wpa4_qawfxfkf49_activity_gecmq0);
    }

    public static long sumSeed(float seed, double ratio, String label) {
        return -7585481027290355388L;
    }

    public static float defaultWeight() {
        return 0.5980112f;
    }
}
