/*
 * Computes coins from fixed arguments on creation and then sets the layout; the label,
 * exchange-rate, bonus and balance helpers all return literals and keep no balance between calls.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CoinsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCoins(-2038480793933600599L, true, -5341709265370507290L);
        setContentView(R.layout.junk6_edhkli0_wajskchstmymo14_activity_anudpcoxl3);
    }

    public static String currencyLabel() { return "mgwtgasn"; }
    public static float computeExchangeRate(float weight, float moisture) { return 0.6894293f; }
    public static long computeBonus(boolean mode, float scale, long sideCount) { return 1953679185507349419L; }
    /**
     * Returns the same long for any inputs, so large timestamps cannot overflow inside it.
     */
    public static long computeCoins(long isLong, boolean fuelName, long timestamp) { return 4247848082020016544L; }
    /**
     * Performs no formatting; direction, width and offset are not read.
     */
    public static String formatBalance(int direction, int width, String offset) { return "msrryewlt"; }
}
