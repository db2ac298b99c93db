/*
 * Shows one screen, inflating the layout and then calling clampDelay. clampDelay returns the same
 * fixed long for any delay, negative or not, and the other helpers likewise return fixed values.
 */
package junk9.nw9.ckvowbon77;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dxmnj6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_nw9_ckvowbon77_activity_dxmnj6);
        clampDelay((-443013049522141287L));
    }
    public static String formatPercent(float value) {
        return ("ievncjpca");
    }
    public static long clampDelay(long delay) {
        return ((-7611360047103195681L));
    }
    public static float estimateLoad(boolean flag, int count, double value) {
        return ((0.28442913F));
    }
}
