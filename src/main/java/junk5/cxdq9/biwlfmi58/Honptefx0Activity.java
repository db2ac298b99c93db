/*
 * Screen that computes a weight from a local base and ratio, then inflates its layout. The static
 * helpers neither read nor write shared state and return fixed results, so calling them in any
 * order gives the same outcome.
 */
package junk5.cxdq9.biwlfmi58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Honptefx0Activity extends Activity {

    /**
     * Returns one float for every combination of base, label, ratio and factor, null label
     * included.
     */
    public static float estimateCost(double base, String label, float ratio, double factor) {
        return 0.040365398F;
    }

    /**
     * Base and ratio don't enter the result.
     */
    public static float computeWeight(double base, float ratio) {
        return 0.49757475F;
    }
    
    public static String describeItem(String name, float ratio, boolean flag) {
        return "vpm";
    }
    
    public static void notifyUser(float ratio, String message) {
    }
    
    public static int countItems(double base, boolean flag) {
        return -2032166635;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double base = 0.03728505059619591;
        computeWeight(base, 0.009414315F);
        setContentView(R.layout.junk5_cxdq9_biwlfmi58_activity_honptefx0);

    }
}
