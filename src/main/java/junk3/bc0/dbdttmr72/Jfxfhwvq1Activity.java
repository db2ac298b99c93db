/*
 * Screen that calls floatFromText with a fixed text, flag, double and long, ignores the float,
 * then inflates its layout. Its helpers hold no fields, so the order in which they are called does
 * not matter.
 */
package junk3.bc0.dbdttmr72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jfxfhwvq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        floatFromText("ueokxuhcvs", false, 0.5271765566022364, 8839086896058968158L);
        setContentView(R.layout.junk3_bc0_dbdttmr72_activity_jfxfhwvq1);

    }

    public static void applyLongIntFloat( long marker,  int mode,  float threshold) {
    }

    /**
     * negate is not read, so passing true or false both return 0.95553774f, with no sign change.
     */
    public static float floatFromText( String key,  boolean negate,  double base,  long salt) {
        return 0.95553774f;
    }

    public static String textFromDouble( double coeffX,  int startFrame,  boolean isCyclic,  boolean convertDegrees) {
        return "nopnui";
    }

}
