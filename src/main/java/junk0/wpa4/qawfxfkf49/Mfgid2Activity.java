/*
 * Sets its layout and then asks shouldShow, which is always false; the answer is not acted on, and
 * adjustLayout has an empty body, so no view is changed.
 */
package junk0.wpa4.qawfxfkf49;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mfgid2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wpa4_qawfxfkf49_activity_mfgid2);
        shouldShow();
    }

    public static void adjustLayout(int level, boolean flag, boolean other, float weight) {
    }

    public static boolean shouldShow() {
        return false;
    }
}
