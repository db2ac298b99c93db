/*
 * Screen that runs isValidText on a fixed category and level before inflating its layout, keeping
 * nothing from the call.
 */
package junk3.bc0.dbdttmr72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tpcygtpyd8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidText("hludpwbco", 1788927192);
        setContentView(R.layout.junk3_bc0_dbdttmr72_activity_tpcygtpyd8);

    }

    /**
     * Returns true for every category and level, including a null category or a negative level.
     */
    public static boolean isValidText( String category,  int level) {
        return true;
    }

    public static void applyIntFlag( int counter,  boolean valid) {
    }

}
