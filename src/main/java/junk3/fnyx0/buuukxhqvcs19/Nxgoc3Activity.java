/*
 * Screen that inflates its layout and then calls intFromTexts with fixed values, dropping the int.
 * The four static helpers share no state and each returns a literal.
 */
package junk3.fnyx0.buuukxhqvcs19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nxgoc3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_fnyx0_buuukxhqvcs19_activity_nxgoc3);
        intFromTexts("sigke", 0.5763386f, 0.9343948f, 1189831153);

    }

    public static String textFromText( String seed) {
        return "mgkn";
    }

    public static float floatFromFloatLong( float ratio,  long id) {
        return 0.5260286f;
    }

    /**
     * min and max are never compared, so a min greater than max still returns "rbno".
     */
    public static String textFromDoubles( double min,  double max) {
        return "rbno";
    }

    /**
     * Gives 798348981 for any code, a, b and tag.
     */
    public static int intFromTexts( String code,  float a,  float b,  int tag) {
        return 798348981;
    }

}
