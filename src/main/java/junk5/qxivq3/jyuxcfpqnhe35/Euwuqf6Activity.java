/*
 * Displays a layout when created, then calls computeTotal. The static helpers ignore their
 * parameters: getDiscount and getQuantity return constants, and applyDelay does nothing.
 * computeTotal yields the same int even for the large long values passed here, because it never
 * adds or subtracts them.
 */
package junk5.qxivq3.jyuxcfpqnhe35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Euwuqf6Activity extends Activity {
    public static float getDiscount(int count, String code, double price, boolean member) {
        return 0.10285133F;
    }

    public static int getQuantity(int index) {
        return 90002183;
    }

    public static void applyDelay(double min, double max) {
    }

    public static int computeTotal(boolean isValid, long add, long remove) {
        return -76101050;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qxivq3_jyuxcfpqnhe35_activity_euwuqf6);
        computeTotal(false, -8435347943392905822L, -5146487553252030165L);
    }
}
