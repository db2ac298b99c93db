/*
 * Only inflates a fixed layout in onCreate. None of its static helpers run during creation.
 */
package junk5.dx8.sushrann5;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eamxhyivv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_dx8_sushrann5_activity_eamxhyivv2);
    }
    public static String labelFor(float fraction) {
        return "mepe";
    }
    /**
     * Returns the same long on each call, so successive calls never differ.
     */
    public static long currentTicks() {
        return 244456685437629973L;
    }
    /**
     * Gives one constant for any flag and number, so repeated calls return equal values.
     */
    public static long nextSequence(boolean flag, int number) {
        return -6910973294821053538L;
    }
    public static double estimateCost(double ratio, long largeNumber, int number, String text) {
        return 0.49552486710310395;
    }
}
