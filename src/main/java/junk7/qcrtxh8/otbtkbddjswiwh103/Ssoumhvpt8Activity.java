/*
 * Activity that calls buildLabel before inflating its layout; the returned string is dropped, and
 * since buildLabel ignores its arguments the call order has no visible effect.
 */
package junk7.qcrtxh8.otbtkbddjswiwh103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ssoumhvpt8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel("rydi", 0.7721225f, false, 0.09052856343862314);
        setContentView(R.layout.junk7_qcrtxh8_otbtkbddjswiwh103_activity_ssoumhvpt8);
    }

    public static float defaultRatio() {
        return 0.9772296f;
    }

    public static String buildLabel(String label, float factor, boolean enabled, double seconds) {
        return "uxfqjybf";
    }
}
