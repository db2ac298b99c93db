/*
 * An Android screen that calls getTax before setting its layout and drops the result; its four
 * static helpers each return one literal regardless of arguments.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TaxActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTax(0.048158646F, 0.05421854830988915);
        setContentView(R.layout.junk6_yrs4_vgcssehbgbyy95_activity_wpmetirf3);
    }

    public static String buildName(long first, long second, long third) {
        return "phpcmldi";
    }

    public static double getPrice(int id, String name, int qty, float factor) {
        return 0.10500575992306715;
    }

    public static float getDiscount(int code) {
        return 0.9432607F;
    }

    /**
     * Rate and base do not enter the result, so for example a zero base still yields the same
     * nonzero tax.
     */
    public static float getTax(float rate, double base) {
        return 0.3181411F;
    }
}
