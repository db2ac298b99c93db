/*
 * Displays one screen from its layout resource after calling computeDrift, whose constant float
 * result is discarded; readSpeed likewise returns a fixed double.
 */
package junk1.ab7.scfpo43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cdkgn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDrift(0.14119977585223975, 0.71881944F, false);
        setContentView(R.layout.junk1_ab7_scfpo43_activity_cdkgn1);
    }

    public static double readSpeed() {
        return 0.7200857576174569;
    }

    /**
     * Offset, value and hard are ignored.
     */
    public static float computeDrift(double offset, float value, boolean hard) {
        return 0.66569483F;
    }
}
