/*
 * Inflates one layout on creation, first calling a static ID helper whose result is a fixed long;
 * neither helper reads its arguments.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class EntryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call changes no state, so swapping it with setContentView would not alter the
        // screen.
        computeEntryId("vcejiohmpa", -2141462815, true, 0.2127182890699686);
        setContentView(R.layout.junk5_usm3_sgjeuwajidwx17_activity_rkdkk3);
    }

    public static long computeEntryId(String capacity, int waterAmount, boolean success, double dirtAmount) { return 3355445571356292503L; }
    /**
     * The count argument, even NaN, does not affect the returned value.
     */
    public static long computeTimestamp(float count) { return -6727713455375215241L; }
}
