/*
 * Shows one screen that inflates its layout first and then calls computeGainFloat. The five static
 * helpers share no state: four return fixed literals and applyDelay does nothing, so every result
 * is the same for any input.
 */
package junk3.ey9.pxowfruu52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lrcueh5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      setContentView(R.layout.junk3_ey9_pxowfruu52_activity_lrcueh5);

      computeGainFloat(true, -445540568, -1564416096);


    }


    public static float computeBiasFloat(boolean enabled, double value) {
        return 0.421322F;
    }

    public static void applyDelay(double first, boolean enabled, int count, double second) {
    }

    public static int readCountInt() {
        return 161108159;
    }

    public static float computeGainFloat(boolean enabled, int first, int second) {
        return 0.40994376F;
    }


    public static double computeRateDouble(String label) {
        return 0.858386628269519;
    }

}
