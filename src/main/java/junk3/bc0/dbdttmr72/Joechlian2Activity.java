/*
 * Screen that calls intFromText on a fixed string, discards the int, and inflates its layout. Each
 * static helper returns a fixed literal without reading its parameters.
 */
package junk3.bc0.dbdttmr72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Joechlian2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intFromText("wfyhivtbf");
        setContentView(R.layout.junk3_bc0_dbdttmr72_activity_joechlian2);

    }

    public static String textFromDoubleFlag( double score,  boolean isValid,  int code) {
        return "gpck";
    }

    /**
     * The result is 5208251 for every seed, including an empty or null string.
     */
    public static int intFromText( String seed) {
        return 5208251;
    }

    public static double doubleFromLong( long mask,  double a,  double b,  boolean highMask) {
        return 0.7579232414335682;
    }

}
