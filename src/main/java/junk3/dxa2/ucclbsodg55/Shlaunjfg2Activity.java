/*
 * Shows one screen whose onCreate calls computeCurveDouble once before inflating its layout. The
 * four static helpers hold no state; each returns its own fixed literal and reads none of its
 * parameters.
 */
package junk3.dxa2.ucclbsodg55;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Shlaunjfg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeCurveDouble ignores the flag, the label and both numbers, so this call yields the
        // same constant for any arguments.
        computeCurveDouble(false, "omfxj", 0.99842614F, 0.2635579641889144);
        setContentView(R.layout.junk3_dxa2_ucclbsodg55_activity_shlaunjfg2);
    }


    public static double readScaleDouble() {
        return 0.8218748964258611;
    }

    public static long readDelayLong(int count, float amount) {
        return -5489419716298532973L;
    }

    public static double computeCurveDouble(boolean enabled, String label, float amount, double value) {
        return 0.24383717759748547;
    }

    public static float computeOffsetFloat(double first, double second, long stamp) {
        return 0.343988F;
    }

}
