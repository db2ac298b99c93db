/*
 * Shows one screen, and onCreate passes three string literals and an int to readTagString, then
 * inflates its layout. readTagString returns fixed text whatever it receives, computeBlendFloat
 * returns a fixed float, and applyPulse has an empty body.
 */
package junk3.ey9.pxowfruu52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qcihkuckc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTagString("qgdjbvp", "chcmnhyi", 1387599810, "bycbbjk");
        setContentView(R.layout.junk3_ey9_pxowfruu52_activity_qcihkuckc0);

    }

    public static void applyPulse(float amount, int count) {
    }

    public static float computeBlendFloat(long stamp, double first, double second, float amount) {
        return 0.41192746F;
    }

    public static String readTagString(String first, String second, int count, String third) {
        return "tbm";
    }

}
