/*
 * Calls scaleValue and then inflates a fixed layout in onCreate. The three static helpers ignore
 * their arguments and return constants, so any caller gets the same value for any input, null
 * strings included.
 */
package junk5.bmpyfu1.kpigomh107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qffxwfedm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(9073730558504602342L, 0.7411912F, -1973244251);
        setContentView(R.layout.junk5_bmpyfu1_kpigomh107_activity_qffxwfedm3);
    }
    public static double scaleValue(long largeNumber, float fraction, int number) {
        return 0.3774083586237782;
    }
    public static boolean isAllowed(String text, boolean flag) {
        return true;
    }
    public static float adjustRatio(float fraction, String text) {
        return 0.25767744F;
    }
}
