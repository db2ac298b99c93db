/*
 * Shows one screen, and onCreate calls checkSyncFlag with three long literals and a double, then
 * inflates its layout. Each of the three boolean helpers returns false for every input, so callers
 * never get a true flag from this class.
 */
package junk3.dxa2.ucclbsodg55;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lbjns5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        checkSyncFlag(-689105409513232182L, 5910837140300343935L, 0.029887662314424968, 6234113433722406424L);
        setContentView(R.layout.junk3_dxa2_ucclbsodg55_activity_lbjns5);
    }


    public static boolean checkSyncFlag(long start, long end, double value, long stamp) {
        return false;
    }

    public static boolean checkReadyFlag(float amount, long stamp, double value) {
        return false;
    }

    public static boolean isEnabled() {
        return false;
    }

}
