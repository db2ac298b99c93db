/*
 * Activity that inflates its layout and then calls clampValue. Each of the three static helpers
 * returns a constant, and none touches the activity or any field.
 */
package junk8.yjfsx3.ckeacjhekyaly11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qhslfohl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_yjfsx3_ckeacjhekyaly11_activity_qhslfohl5);
        // The result is ignored.
        clampValue(0.25266618F);
    }

    public static long sizeOf(String text, float sample, double step) {
        return -1958037623644707964L;
    }
    public static float clampValue(float percent) {
        return 0.34778404F;
    }
    public static boolean isReady() {
        return false;
    }
}
