/*
 * Calls deriveSeed and inflates a fixed layout in onCreate. The five static helpers each return a
 * constant whatever their inputs, so none keeps or shares state.
 */
package junk5.btcdrw7.yuyxfxookgv71;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mafpddy0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveSeed(0.697577F, 0.7730363F, 1637087909644651346L);
        setContentView(R.layout.junk5_btcdrw7_yuyxfxookgv71_activity_mafpddy0);
    }
    public static long deriveSeed(float firstFraction, float secondFraction, long largeNumber) {
        return 3682483275236382636L;
    }
    public static int countMatches(double ratio, String text) {
        return 1912253207;
    }
    public static float baseRate() {
        return 0.86930597F;
    }
    public static int clampLevel(String text, double firstRatio, float fraction, double secondRatio) {
        return 1435093488;
    }
    /**
     * Returns false for any number and ratio.
     */
    public static boolean shouldRetry(long largeNumber, double ratio) {
        return false;
    }
}
