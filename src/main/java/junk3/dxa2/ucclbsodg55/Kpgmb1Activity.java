/*
 * Shows one screen whose onCreate calls computeBlendDouble once and then inflates the layout. All
 * four static helpers return the same literal for every input and share no state.
 */
package junk3.dxa2.ucclbsodg55;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kpgmb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative count and the two doubles are never read, so any values here give the same
        // result.
        computeBlendDouble(-1020662164, 0.9929169818728188, 0.6826797514085344);
        setContentView(R.layout.junk3_dxa2_ucclbsodg55_activity_kpgmb1);
    }


    public static double computeBlendDouble(int count, double first, double second) {
        return 0.5038825750940497;
    }

    public static float computeMixFloat(boolean first, boolean second, int count, float amount) {
        return 0.44778645F;
    }

    public static float computeLevelFloat(long stamp, float low, float high, String label) {
        return 0.012367189F;
    }

    public static long readSeedLong(double value, boolean first, boolean second) {
        return 1680383257551765109L;
    }

}
