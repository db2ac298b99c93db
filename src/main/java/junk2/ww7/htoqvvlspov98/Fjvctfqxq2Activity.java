/*
 * Screen that calls isHatchComplete with fixed arguments, drops its answer and inflates its
 * layout; isHatchComplete is always false, hatchRate always 0.9671636914663171 and logHatchEvent
 * does nothing, with no state shared among them.
 */
package junk2.ww7.htoqvvlspov98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fjvctfqxq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    isHatchComplete(0.2633968127024625, -5558964245383382495L, true, 0.2674855066388119);
        setContentView(R.layout.junk2_ww7_htoqvvlspov98_activity_fjvctfqxq2);
    }

    /**
     * remindPeriodButton and RemindPeriodButton are two separate parameters, since Java names are
     * case-sensitive.
     */
    public static boolean isHatchComplete(double idAppToRate, long remindPeriodButton, boolean rateUri, double RemindPeriodButton) {
        return false;
    }

    public static double hatchRate(long remindPeriodButton, boolean showRateDialog) {
        return 0.9671636914663171;
    }

    public static void logHatchEvent(String toRateButton, double rateUri, long base, long hideNowButton) {
    }
}
