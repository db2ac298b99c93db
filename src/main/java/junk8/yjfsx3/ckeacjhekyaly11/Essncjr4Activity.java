/*
 * Activity that calls pickRatio and then inflates its layout. The three static helpers hold no
 * state, and each returns a constant no matter what it is passed.
 */
package junk8.yjfsx3.ckeacjhekyaly11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Essncjr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned ratio is dropped.
        pickRatio(-324050357, 0.23196644F, false, false);
        setContentView(R.layout.junk8_yjfsx3_ckeacjhekyaly11_activity_essncjr4);
    }

    public static boolean isEnabled(double limit) {
        return true;
    }
    public static float pickRatio(int slot, float fallback, boolean invert, boolean clamp) {
        return 0.3819055F;
    }
    public static int codeLength(String label) {
        return 2097931162;
    }
}
