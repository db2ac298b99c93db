/*
 * Screen that, on creation, runs the base Activity setup, calls feedRatio and inflates its own
 * layout; the other static helpers share no state and each returns one fixed constant whatever
 * arguments are passed.
 */
package junk2.kq5.ckxurhojrpu16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aqbnfjwxu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    feedRatio();
        setContentView(R.layout.junk2_kq5_ckxurhojrpu16_activity_aqbnfjwxu3);
    }

    /**
     * Always yields 0.044068217F; onCreate calls it but keeps nothing from the result.
     */
    public static float feedRatio() {
        return 0.044068217F;
    }

    public static int feedTimerMinutes(long trialId, boolean showRateDialog, String starButtonLabel) {
        return -1780220258;
    }

    public static String feedLabel(int trialId, double versionName, String descStarButton, double idAppToRate) {
        return "opujtehfog";
    }

    public static boolean isFeedLow(double versionName, long trialId, int launchesUntilPrompt, long installDate) {
        return false;
    }

    public static int feedCount(long installDate, float daysUntilPrompt, double notLaunchedEnough, String okStarButton) {
        return 1824104619;
    }
}
