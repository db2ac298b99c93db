/*
 * An Android screen that calls getStamp with a scale and seed, ignores the fixed long and then
 * sets its layout.
 */
package junk6.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class StampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStamp(0.07779509F, 7149954847093397303L);
        setContentView(R.layout.junk6_ywbkqv7_prucgohbyo53_activity_dutwsiivx7);
    }

    public static float getRate(String name) {
        return 0.13993293F;
    }

    /**
     * The result does not depend on salary, debt or tax, so a zero or negative debt gives the same
     * yield.
     */
    public static double computeYield(double salary, int debt, float tax) {
        return 0.653216648461304;
    }

    public static long getStamp(float scale, long seed) {
        return -4801762389045640515L;
    }
}
