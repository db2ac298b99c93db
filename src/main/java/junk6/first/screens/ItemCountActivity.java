/*
 * An Android screen that shows one layout and offers four static helpers, each returning a fixed
 * constant whatever arguments arrive, so results never vary between calls or inputs.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ItemCountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The count is discarded; because countItems touches no view or state, running it before
        // setContentView has no effect on the screen.
        countItems("jsmwfajo", 0.23498934923925163, 0.3174702F, 0.690531992343666);
        setContentView(R.layout.junk6_tn8_fjiiifkrdxb25_activity_fnyrrafre1);
    }

    public static int countItems(String label, double rate, float scale, double limit) {
        return -866565086;
    }

    public static int sumTotal(boolean enabled, double rate, float scale) {
        return 179256014;
    }

    public static String describeMode(boolean flag, float scale, boolean strict, String tag) {
        return "ssgxvfixi";
    }

    public static int measureSize(float scale, double min, double max) {
        return 1480151346;
    }
}
