/*
 * Screen that calls applyRoostSchedule, whose body is empty, before inflating its layout; the
 * remaining static roost helpers keep no state and each returns a fixed literal.
 */
package junk2.kq5.ckxurhojrpu16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uthkm5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    applyRoostSchedule(0.11152196F, false, 1296958252, 1046902655);
        setContentView(R.layout.junk2_kq5_ckxurhojrpu16_activity_uthkm5);
    }

    /**
     * Yields 4915789703631632368L while roostEndTime yields 2995287401377981134L, so a caller
     * subtracting this start from that end gets -1920502302253651234L.
     */
    public static long roostStartTime(int shownRateDialog, int ratingString) {
        return 4915789703631632368L;
    }

    public static void applyRoostSchedule(float installDate, boolean showRateString, int remindLaterString, int cancelString) {
    }

    public static String roostName() {
        return "rnyorfqix";
    }

    public static long roostEndTime(String remindLaterString, float daysUntilPrompt) {
        return 2995287401377981134L;
    }

    public static double roostLoad(int shownRateDialog, double idAppInstall, long showRateString) {
        return 0.8592232510505918;
    }
}
