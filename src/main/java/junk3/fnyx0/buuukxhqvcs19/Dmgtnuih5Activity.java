/*
 * Screen that calls fetchLongG, discards its constant, then inflates its layout. The three static
 * helpers keep no state and each returns a fixed value.
 */
package junk3.fnyx0.buuukxhqvcs19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dmgtnuih5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchLongG();
        setContentView(R.layout.junk3_fnyx0_buuukxhqvcs19_activity_dmgtnuih5);

    }

    public static String textFromFlagG( boolean state) {
        return "ctn";
    }

    public static long fetchLongG() {
        return -157397104962159554L;
    }

    /**
     * Returns true for any value, state, timestamp or label, so no combination of inputs is
     * rejected.
     */
    public static boolean isMatchingMixed( long value,  boolean state,  long timestamp,  String label) {
        return true;
    }

}
