/*
 * In onCreate it calls computeYield with four fixed arguments and discards the double before
 * inflating its layout. Each static helper returns a literal and ignores its inputs.
 */
package junk7.glr3.jipoaflafodvd4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bsbqxqfl2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeYield(0.8385786139146617, "npqplo", 0.20398107248394548, 0.6787794F);
        setContentView(R.layout.junk7_glr3_jipoaflafodvd4_activity_bsbqxqfl2);
    }

    /**
     * Returns the same negative int whether champion is true or false.
     */
    public static int computeIndex(boolean champion) {
        return -1975091850;
    }

    /**
     * True for every limit, timestamp and buffer threshold.
     */
    public static boolean isActive(int limit, long tsUtcMicros, float bufferThresholdSec) {
        return true;
    }

    /**
     * capacity, rate and alpha do not enter any formula; the yield is constant.
     */
    public static double computeYield(double capacity, String tag, double rate, float alpha) {
        return 0.9427679215397471;
    }
}
