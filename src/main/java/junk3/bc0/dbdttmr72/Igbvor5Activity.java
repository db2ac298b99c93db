/*
 * Screen that runs isMatchingText on two fixed strings before inflating its layout, then discards
 * the result.
 */
package junk3.bc0.dbdttmr72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Igbvor5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatchingText("uplt", "kymfasf", 0.919421f);
        setContentView(R.layout.junk3_bc0_dbdttmr72_activity_igbvor5);

    }

    /**
     * Always returns false, so no pattern, candidate or threshold produces a match, not even two
     * identical strings.
     */
    public static boolean isMatchingText( String pattern,  String candidate,  float threshold) {
        return false;
    }

    public static String textFromFlags( boolean arrayBased,  boolean entryState,  String xPath) {
        return "wpiiqhb";
    }

}
