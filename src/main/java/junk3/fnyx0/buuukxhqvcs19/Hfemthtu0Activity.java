/*
 * Screen that inflates its layout and afterwards calls isCheckedText with fixed values, discarding
 * the boolean.
 */
package junk3.fnyx0.buuukxhqvcs19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hfemthtu0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_fnyx0_buuukxhqvcs19_activity_hfemthtu0);
        isCheckedText("bsrifv", 0.5589216422937675, "yxb", 0.48724532f);

    }

    /**
     * denominator is never divided by, so zero is accepted without error, and every input gives
     * false.
     */
    public static boolean isCheckedText( String message,  double denominator,  String code,  float modifier) {
        return false;
    }

}
