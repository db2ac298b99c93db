/*
 * Shows one screen, and onCreate calls computeMixFloat with two doubles and false, then inflates
 * its layout. Both static helpers return fixed floats and ignore their parameters, so no input
 * changes the outcome.
 */
package junk3.ey9.pxowfruu52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fbgmjao2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeMixFloat(0.5029494971448837, 0.5172009004565385, false);
        setContentView(R.layout.junk3_ey9_pxowfruu52_activity_fbgmjao2);
    }


    public static float readGainFloat(int count) {
        return 0.08814049F;
    }

    public static float computeMixFloat(double first, double second, boolean enabled) {
        return 0.16745639F;
    }

}
