/*
 * Screen that calls applyBroodingHeat before inflating its layout; the three void brooding helpers
 * have empty bodies and the two long helpers each return one fixed value, so no call leaves state
 * behind or depends on its arguments.
 */
package junk2.mdygjq4.ovatplwblv97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ymkhmkiet5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    applyBroodingHeat(0.92925274F, true, false);
        setContentView(R.layout.junk2_mdygjq4_ovatplwblv97_activity_ymkhmkiet5);
    }

    public static long broodingStartTime(String remindLaterButton, String startRating) {
        return 7571895176324869656L;
    }

    /**
     * Negative for every input, whereas broodingStartTime is always positive.
     */
    public static long broodingCycle(boolean showRateString, double idAppInstall, double showRateDialog, int idAppEnter) {
        return -4659300768475486028L;
    }

    public static void applyBroodingHeat(float idTrialButton, boolean remindLaterButton, boolean shownLaunch) {
    }

    public static void logBroodingCheck(double idAppInstall) {
    }

    public static void notifyBroodingChange(boolean startRating, String remindLaterButton, double idAppToRate, boolean versionName) {
    }
}
