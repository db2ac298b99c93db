/*
 * Presents one screen from its layout resource; onCreate first calls readDensity and throws away
 * the double it yields. The remaining static helpers answer with fixed booleans, floats or strings
 * whatever they are passed.
 */
package junk1.ab7.scfpo43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Knkiwhob3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDensity(0.906876F);
        setContentView(R.layout.junk1_ab7_scfpo43_activity_knkiwhob3);
    }

    /**
     * Always false for any index, limit or height.
     */
    public static boolean isLocked(int index, long limit, float height) {
        return false;
    }

    public static float computeGain(double width, int height, boolean hard, boolean visible) {
        return 0.9000092F;
    }

    public static double readDensity(float average) {
        return 0.9789516256985289;
    }

    public static boolean isActive() {
        return true;
    }

    public static String buildHeader(float limit, int size, float total, int threshold) {
        return "pao";
    }
}
