/*
 * Screen that calls floatFromIntFlag with a negative modifier and true, ignores the float, then
 * inflates its layout.
 */
package junk3.bc0.dbdttmr72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wsuumf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        floatFromIntFlag(-554490394, true);
        setContentView(R.layout.junk3_bc0_dbdttmr72_activity_wsuumf4);

    }

    /**
     * The result is 0.5561565f whatever modifier and state are. applyTextDouble beside it has an
     * empty body.
     */
    public static float floatFromIntFlag( int modifier,  boolean state) {
        return 0.5561565f;
    }

    public static void applyTextDouble( String text,  double multiplier) {
    }

}
