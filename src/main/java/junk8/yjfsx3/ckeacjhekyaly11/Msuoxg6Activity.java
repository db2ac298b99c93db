/*
 * Activity whose onCreate calls weightFor and then inflates its layout. All three static helpers
 * are stateless and return constants independent of their inputs.
 */
package junk8.yjfsx3.ckeacjhekyaly11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Msuoxg6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is discarded, and passing false would give the same value.
        weightFor(true);
        setContentView(R.layout.junk8_yjfsx3_ckeacjhekyaly11_activity_msuoxg6);
    }

    public static float blendLevel(float startAlpha, double endAlpha) {
        return 0.8252434F;
    }
    public static long stampTime(int hourOffset) {
        return -1628088006169600295L;
    }
    public static float weightFor(boolean ascending) {
        return 0.36274523F;
    }
}
