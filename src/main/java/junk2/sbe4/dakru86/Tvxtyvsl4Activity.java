/*
 * Shows one screen that inflates its layout first and only then calls readFloatLevel. Each static
 * helper returns a fixed float literal and reads none of its parameters, so results never depend
 * on input or call order.
 */
package junk2.sbe4.dakru86;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tvxtyvsl4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_sbe4_dakru86_activity_tvxtyvsl4);

        readFloatLevel();
    }


    public static float computeRatioFloat(double ratio, long start, String label, long end) {
        return 0.81389624F;
    }

    public static float readFloatLevel() {
        return 0.323134F;
    }

    public static float computeWeightFloat(boolean enabled, double weight, long stamp) {
        return 0.8738959F;
    }

}
