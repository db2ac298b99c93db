/*
 * Screen that calls textFromMixedC with four fixed values, discards the string, then inflates its
 * layout.
 */
package junk3.bc0.dbdttmr72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rhntfal0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textFromMixedC(0.4377812f, -8837019853704817993L, 2113797166, -1403751812);
        setContentView(R.layout.junk3_bc0_dbdttmr72_activity_rhntfal0);

    }

    /**
     * index and total are never compared, so an index beyond total, a zero total or negative
     * values still return "auldgnaktc".
     */
    public static String textFromMixedC( float width,  long offsetX,  int index,  int total) {
        return "auldgnaktc";
    }

}
