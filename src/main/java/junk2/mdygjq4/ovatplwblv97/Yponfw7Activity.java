/*
 * Screen that calls clearManure, which has an empty body, then sets its layout; logManureEvent is
 * likewise empty and manureWeight returns 1541758408 for any double.
 */
package junk2.mdygjq4.ovatplwblv97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yponfw7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    clearManure();
        setContentView(R.layout.junk2_mdygjq4_ovatplwblv97_activity_yponfw7);
    }

    public static void logManureEvent(String versionUri) {
    }

    public static int manureWeight(double showRateString) {
        return 1541758408;
    }

    public static void clearManure() {
    }
}
