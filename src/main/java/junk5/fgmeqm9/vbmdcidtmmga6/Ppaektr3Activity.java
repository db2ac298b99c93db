/*
 * Activity whose creation only inflates its layout; the three static helpers take no part in it
 * and each returns a constant on every call.
 */
package junk5.fgmeqm9.vbmdcidtmmga6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ppaektr3Activity extends Activity {
    
    /**
     * Neither base nor the two floats enter the result.
     */
    public static float blendLevel(double base, float first, float second) {
        return 0.6423846F;
    }
    
    public static int countPending() {
        return 2135990954;
    }
    
    public static double readDelta() {
        return 0.45943667867309257;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_fgmeqm9_vbmdcidtmmga6_activity_ppaektr3);

    }
}
