/*
 * Screen that calls notifyChickStatus, an empty method, with fixed arguments before inflating its
 * layout; chickHatchTime returns 2217528357324731975L for any input and is not called from
 * onCreate.
 */
package junk2.ww7.htoqvvlspov98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fxovfkrer4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    notifyChickStatus(true, "pemmhky", -1040585178814196756L, 0.7925537458061701);
        setContentView(R.layout.junk2_ww7_htoqvvlspov98_activity_fxovfkrer4);
    }

    public static long chickHatchTime(float oldVersionCode, float idTrialButton, String showRateDialog) {
        return 2217528357324731975L;
    }

    public static void notifyChickStatus(boolean startRating, String launchesUntilPrompt, long hideNeverButton, double K) {
    }
}
