/*
 * During onCreate it calls computeHash on a fixed string, discards the long, and sets its layout.
 * The four helpers return literals without touching their parameters and share no state.
 */
package junk7.glr3.jipoaflafodvd4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ooofydrfh6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash("bmyvam");
        setContentView(R.layout.junk7_glr3_jipoaflafodvd4_activity_ooofydrfh6);
    }

    public static int computeCount(float scoreSecondary, int sampleRate) {
        return -2096246101;
    }

    /**
     * No hashing happens: channel is not read and the value is constant.
     */
    public static long computeHash(String channel) {
        return -6367516827872513874L;
    }

    /**
     * x, y, z and yaw are not used in any trigonometry; the angle is fixed.
     */
    public static double computeAngle(double x, double y, double z, float yaw) {
        return 0.14023731187902166;
    }

    public static float computeTilt() {
        return 0.12275213F;
    }
}
