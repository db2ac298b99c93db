/*
 * Activity that calls labelFor before setting its layout. Both static helpers return fixed
 * literals and read none of their parameters.
 */
package junk8.yjfsx3.ckeacjhekyaly11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Glgexadab7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned label is neither stored nor shown.
        labelFor(0.63128316F);
        setContentView(R.layout.junk8_yjfsx3_ckeacjhekyaly11_activity_glgexadab7);
    }

    public static String labelFor(float threshold) {
        return "skh";
    }
    public static boolean shouldRetry(double factor, String label, long intervalMs, long timeoutMs) {
        return true;
    }
}
