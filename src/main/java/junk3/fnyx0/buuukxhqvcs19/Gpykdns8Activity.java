/*
 * Screen that calls doubleFromTexts with fixed arguments, ignores the double, and inflates its
 * layout.
 */
package junk3.fnyx0.buuukxhqvcs19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gpykdns8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doubleFromTexts("leg", true, 0.7000203212038074, "dlpcehx");
        setContentView(R.layout.junk3_fnyx0_buuukxhqvcs19_activity_gpykdns8);

    }

    /**
     * None of the four parameters is read, so a null baseName or a zero factor still yields
     * 0.36049069109777365.
     */
    public static double doubleFromTexts( String baseName,  boolean isActive,  double factor,  String multiplier) {
        return 0.36049069109777365;
    }

}
