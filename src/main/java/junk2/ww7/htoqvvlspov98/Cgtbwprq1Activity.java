/*
 * Screen that calls incubatorTemperature, drops the float it returns and inflates its layout;
 * resetIncubator is empty, isIncubatorReady always answers true and incubatorLabel always yields
 * the same string, so nothing here carries state between calls.
 */
package junk2.ww7.htoqvvlspov98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cgtbwprq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    incubatorTemperature("uowaxyle", 0.2880056F);
        setContentView(R.layout.junk2_ww7_htoqvvlspov98_activity_cgtbwprq1);
    }

    public static float incubatorTemperature(String startRating, float RemindPeriodButton) {
        return 0.90313256F;
    }

    public static void resetIncubator() {
    }

    public static boolean isIncubatorReady(double RemindPeriodButton, long hideLaterString, long showRateDialog) {
        return true;
    }

    public static String incubatorLabel(long hideLaterString, long toRateButton, double rateUrl, float daysUntilPrompt) {
        return "hufykefjvm";
    }
}
