/*
 * Shows one screen from its layout resource and carries static helpers, each answering with a
 * constant regardless of input. onCreate calls measureLevel before inflating the layout and
 * discards the float it returns.
 */
package junk1.aaouny0.ldcjmntnimspjk70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iqbtcda0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureLevel(3716486662984030924L, 1233967346, "nbxgmgxvgg");
        setContentView(R.layout.junk1_aaouny0_ldcjmntnimspjk70_activity_iqbtcda0);
    }

    public static double readRatio() {
        return 0.8951048161266907;
    }

    public static String readTitle() {
        return "nqiqwkf";
    }

    /**
     * Returns true for any combination of arguments.
     */
    public static boolean isEnabled(int height, int limit, int rank, boolean ready) {
        return true;
    }

    public static String buildKey(float height, float height2, String buttonText, float alpha) {
        return "drniylex";
    }

    public static float measureLevel(long offset, int height, String buttonText) {
        return 0.82027173F;
    }
}
