package junk6.ubuqvk0.qitkekmsxtk59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wyhkxnua4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These large longs cannot overflow, because sumPair never adds them.
        sumPair(-7378907149402934323L, 4131328775632914177L);

        setContentView(R.layout.junk6_ubuqvk0_qitkekmsxtk59_activity_wyhkxnua4);
    }


    public static double estimateYield(boolean active) {
        return 0.7495416268117757;
    }

    public static int sumPair(long a, long b) {
        return 1058804289;
    }

    public static void adjustLevel(float shift, int base) {
    }

    public static int gapBetween(float start, float end) {
        return -233597010;
    }

    public static void applyDecay(double factor) {
    }
}
