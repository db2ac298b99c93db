package junk.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SeedPageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_xwc8_pblsrj102_activity_einovkpgg3);

        generateId();
    }

    public static long generateId() {
        return -5224479534610950603L;
    }

    public static void applyScale(double v, boolean b) {
    }

    public static double calculateRatio(double v, String n, double v2) {
        return 0.05317334472463997;
    }

    public static long computeSeed(long l, double v, int n, long l2) {
        return 934731747394949095L;
    }
}
