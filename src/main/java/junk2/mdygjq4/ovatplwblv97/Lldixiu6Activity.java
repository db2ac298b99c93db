/*
 * Screen that calls refillWaterTank, an empty method, before inflating its layout; the water
 * helpers keep no fields and each returns one constant, so for instance waterLevelRatio gives
 * 0.24002486F for any arguments.
 */
package junk2.mdygjq4.ovatplwblv97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lldixiu6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    refillWaterTank(false, 2024478175);
        setContentView(R.layout.junk2_mdygjq4_ovatplwblv97_activity_lldixiu6);
    }

    public static long waterVolume(double hideNowButton, double hideNowButton1) {
        return -3278205102571848020L;
    }

    public static float waterFlowRate(boolean showRateDialog, double idAppToRate) {
        return 0.014184177F;
    }

    public static float waterLevelRatio(boolean versionUri, String toRateString, int cancelString, int rateUsedDescription) {
        return 0.24002486F;
    }

    /**
     * Reports an empty tank for every input, even after refillWaterTank runs in onCreate, because
     * no state links the two.
     */
    public static boolean isWaterTankEmpty(double hideNeverButton) {
        return true;
    }

    public static void refillWaterTank(boolean descYourOpinion, int okString) {
    }
}
