/*
 * Activity that calls lightIntensity with fixed values before setting its layout; lightIntensity
 * and lightLevel each return a constant and ignore their parameters.
 */
package junk4.gg1.vcccskksgbf109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Suevxa1Activity extends Activity {

    public static double lightIntensity(float mb, String assetName, float totalMb, String mime) {
        return 0.08602399416662299;
    }

    /**
     * Same int for any level and drop info.
     */
    public static int lightLevel(double interlaceLv, float dropInfo) {
        return 758895687;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        lightIntensity(0.12140608F, "ggtjpfr", 0.3107481F, "amv");
        setContentView(R.layout.junk4_gg1_vcccskksgbf109_activity_suevxa1);
    }
}
