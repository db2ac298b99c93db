/*
 * Displays one layout-backed screen after calling a static helper; the helpers return fixed
 * literals or have empty bodies, so no argument influences any result.
 */
package junk4.hc2.wibte64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tqamwut7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
computeScore(1328844919, 0.9890503F, -2371100027922772743L);
        setContentView(R.layout.junk4_hc2_wibte64_activity_tqamwut7);
    }

    public static float getGain(int score, boolean verbose, int total){
return 0.14681399F;
    }

    /**
     * Yields the same double for every base, multiplier and seed.
     */
    public static double computeScore(int base, float multiplier, long seed){
return 0.30004614578048927;
    }

    /**
     * Empty body; none of the three arguments is read.
     */
    public static void updateCounter(long level, int limit, float threshold){
    }

    public static double getDelay(int timeout, boolean flag){
return 0.39465205353863786;
    }
}
