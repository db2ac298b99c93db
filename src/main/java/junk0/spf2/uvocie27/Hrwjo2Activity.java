/*
 * Shows one layout screen: onCreate calls scaleFactor, drops its fixed result, then inflates the
 * layout.
 */
package junk0.spf2.uvocie27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hrwjo2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor();
        setContentView(R.layout.junk0_spf2_uvocie27_activity_hrwjo2);
    }

    /**
     * Returns the same constant on every call.
     */
    public static double scaleFactor() {
        return 0.7042903542606432;
    }

    /**
     * Has an empty body, so name, value and retries have no effect.
     */
    public static void recordMetric(String name, double value, int retries) {
    }
}
