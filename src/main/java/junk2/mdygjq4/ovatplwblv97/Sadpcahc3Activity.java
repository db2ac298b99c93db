/*
 * Screen whose onCreate calls lightingMode and then inflates its layout; lightIntensity,
 * lightingMode and lightDuration share no state and each returns one literal, so repeated calls,
 * or calls with different arguments, give identical results.
 */
package junk2.mdygjq4.ovatplwblv97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sadpcahc3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    lightingMode(0.8795974816364392, true, -1198436623);
        setContentView(R.layout.junk2_mdygjq4_ovatplwblv97_activity_sadpcahc3);
    }

    public static float lightIntensity() {
        return 0.81474346F;
    }

    public static String lightingMode(double hideNowButton, boolean toRateString, int okString) {
        return "sloeu";
    }

    public static long lightDuration(long idTrialButton) {
        return 4256000947229591474L;
    }
}
