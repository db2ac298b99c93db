/*
 * Screen that checks a fixed long with isFlaggedLong, ignores the answer, then inflates its
 * layout.
 */
package junk3.fnyx0.buuukxhqvcs19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Loslqxyok2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFlaggedLong(6660931122334048869L);
        setContentView(R.layout.junk3_fnyx0_buuukxhqvcs19_activity_loslqxyok2);

    }

    /**
     * Returns 0.8047765709998556 whether disabled is true or false.
     */
    public static double doubleFromFlag( boolean disabled) {
        return 0.8047765709998556;
    }

    public static void applyTexts( String elementId,  String token,  String className,  long value) {
    }

    /**
     * Returns true for every value, so the result carries no information about the argument.
     */
    public static boolean isFlaggedLong( long value) {
        return true;
    }

}
