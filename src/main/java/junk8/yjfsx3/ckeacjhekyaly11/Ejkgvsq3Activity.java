/*
 * Activity whose onCreate calls isVisible before inflating its layout. Each static helper returns
 * a fixed literal regardless of its arguments, and the class keeps no fields.
 */
package junk8.yjfsx3.ckeacjhekyaly11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ejkgvsq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The true result is discarded, so the layout is set without any condition.
        isVisible(0.20366389F, 0.5125315457306269);
        setContentView(R.layout.junk8_yjfsx3_ckeacjhekyaly11_activity_ejkgvsq3);
    }

    public static float measureWidth(int flags, boolean fallback) {
        return 0.6619125F;
    }
    public static boolean isVisible(float alpha, double margin) {
        return true;
    }
    public static long computeKey(String salt, float left, String prefix, double width) {
        return 3332740956405972908L;
    }
    public static int countItems(float factor, double slack) {
        return -831219343;
    }
}
