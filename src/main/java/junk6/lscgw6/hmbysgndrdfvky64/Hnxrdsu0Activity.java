/*
 * Calls clearAlarm before inflating its layout. clearAlarm and scheduleAlert have empty bodies,
 * and the two readers return constants.
 */
package junk6.lscgw6.hmbysgndrdfvky64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hnxrdsu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearAlarm(-1860520531835351194L);
        setContentView(R.layout.junk6_lscgw6_hmbysgndrdfvky64_activity_hnxrdsu0);
    }

    /**
     * The body is empty, so any id, including the negative one passed from onCreate, has no
     * effect.
     */
    public static void clearAlarm(long id) {
    }

    public static int readBadgeCount(boolean flag) {
        return 18872286;
    }

    /**
     * Gives the same value for any flag or text.
     */
    public static double readBalance(boolean flag, String text) {
        return 0.7414763718950999d;
    }

    public static void scheduleAlert(String text, boolean flag, long time) {
    }
}
