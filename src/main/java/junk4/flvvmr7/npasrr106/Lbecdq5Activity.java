/*
 * Activity that sets its layout first and then calls setTemperature, whose body is empty;
 * readTemperature, adjustHeat and heatLevel return constants and ignore their arguments.
 */
package junk4.flvvmr7.npasrr106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lbecdq5Activity extends Activity {
    public static void setTemperature(int context, boolean count, float b, boolean i) {
    }

    public static int readTemperature(int context, long reversed, String imgId) {
        return -189907545;
    }

    public static double adjustHeat(boolean encrypt, int type, long price, float percent) {
        return 0.475908876957175;
    }

    public static int heatLevel(long size, boolean on) {
        return 1124975206;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // The content view is set before setTemperature; since that method is empty, swapping the
        // two lines would not change the result.
        setContentView(R.layout.junk4_flvvmr7_npasrr106_activity_lbecdq5);
        setTemperature(445464485, false, 0.24813086F, false);
    }
}
