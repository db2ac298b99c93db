/*
 * Shows one screen whose onCreate calls readLevelFloat before inflating its layout. Of the five
 * static helpers, applyShift has an empty body and the others return fixed literals without
 * reading their arguments. The class has no fields, so the calls can come in any order.
 */
package junk3.ey9.pxowfruu52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pkaub3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLevelFloat();
        setContentView(R.layout.junk3_ey9_pxowfruu52_activity_pkaub3);
    }


    public static void applyShift(double value, float amount) {
    }

    public static double computeCurveDouble(double first, double second, float amount, int count) {
        return 0.6056214765289752;
    }

    public static int readPhaseInt(float amount, int count) {
        return -1820056340;
    }

    public static String readNameString(long stamp, String label, double value, boolean enabled) {
        return "hvuume";
    }

    public static float readLevelFloat() {
        return 0.6092461F;
    }

}
