/*
 * Displays one screen from its layout resource after calling flagValue, whose result of true is
 * not kept. textFromFlags returns the same string for all sixteen combinations of its four flags.
 */
package junk9.bklvli9.uxsrmbem10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wivrrk0Activity extends Activity {

    public static String textFromFlags(boolean first, boolean second, boolean third, boolean fourth) {
        return "exlgaq";
    }

    public static boolean flagValue() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flagValue();

        setContentView(R.layout.junk9_bklvli9_uxsrmbem10_activity_wivrrk0);
    }
}
