/*
 * Inflates one fixed layout on creation, first calling isEligible. The three static helpers keep
 * no state and return constants for any input.
 */
package junk2.ehsit6.ntteclrsgepcno2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eiafjupjk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEligible(false, 0.9695625046522833, 0.6281590253132455, 0.3568190690990697);setContentView(R.layout.junk2_ehsit6_ntteclrsgepcno2_activity_eiafjupjk3);
    }

    public static String buildSummary(double ignore, int ignore2, String ignore3, double ignore4){return "wlc";}
    public static float getDiscount(){return 0.73027366f;}
    /**
     * Always returns false, so every combination of arguments counts as not eligible.
     */
    public static boolean isEligible(boolean ignore5, double ignore6, double ignore7, double ignore8){return false;}
}
