/*
 * Screen that inflates its layout and then calls isBroodCheckPassed, whose false result is not
 * kept; isBroodCheckDue always answers true, so the two checks give opposite answers for every
 * input and keep no state.
 */
package junk2.ww7.htoqvvlspov98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Marljnbn3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ww7_htoqvvlspov98_activity_marljnbn3);
    isBroodCheckPassed(false, 2974378822875540820L, 0.9479021920532428, 0.1872432897957732);
    }

    public static boolean isBroodCheckDue(double shownRateDialog, double okStarButton, int declineButton) {
        return true;
    }

    public static boolean isBroodCheckPassed(boolean toRateString, long hideNowButton, double RemindPeriodButton, double SessionID) {
        return false;
    }
}
