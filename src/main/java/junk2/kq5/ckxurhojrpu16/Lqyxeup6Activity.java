/*
 * Screen whose onCreate calls housingCapacity before inflating its layout; none of the four static
 * helpers read their parameters or keep state, so each call returns the same literal, or nothing
 * in the case of applyHousingLayout.
 */
package junk2.kq5.ckxurhojrpu16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lqyxeup6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    housingCapacity("qvljlttt", 1090238242, -637848548, false);
    setContentView(R.layout.junk2_kq5_ckxurhojrpu16_activity_lqyxeup6);
    }

    public static long housingCapacity(String idTrialButton, int shownRateDialog, int rateButton, boolean launchesUntilPrompt) {
        return -1601287938801015339L;
    }

    public static void applyHousingLayout(boolean idAppToRate, float daysUntilPrompt, boolean ratingString, int remindLaterString) {
    }

    /**
     * Reports true for every input, including zero or NaN values of idAppToRate.
     */
    public static boolean isHousingFull(double idAppToRate, long rateUsedDescription) {
        return true;
    }

    public static String housingLabel(String installDate, boolean hideNeverButton, float oldVersionCode) {
        return "rmxygmkb";
    }
}
