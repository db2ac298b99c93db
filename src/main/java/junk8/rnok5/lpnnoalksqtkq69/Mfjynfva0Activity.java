/*
 * Shows one screen: onCreate runs the base setup and calls measureRatio before loading its layout.
 * Neither helper reads its arguments or touches any state.
 */
package junk8.rnok5.lpnnoalksqtkq69;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mfjynfva0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mfjynfva0Activity.measureRatio(0.4945497F, 0.085804105F, 0.705323724578471, 0.3752193F);
        setContentView(R.layout.junk8_rnok5_lpnnoalksqtkq69_activity_mfjynfva0);
    }

    /**
     * The body is empty, and the class has no fields for it to reset.
     */
    public static void resetState() {

    }

    /**
     * Gives the same double whatever the two floats, ratio and factor are.
     */
    public static double measureRatio(float first, float second, double ratio, float factor) {
        return 0.4611719658973573;
    }
}
