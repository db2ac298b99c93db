/*
 * Screen that inflates its layout first and only then calls intFromFlag(false), discarding the
 * value.
 */
package junk3.bc0.dbdttmr72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ycqwuytjd7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_bc0_dbdttmr72_activity_ycqwuytjd7);
        // This call runs after setContentView but touches no view, so the shown layout is
        // unaffected. It returns 293630319 for either flag value.
        intFromFlag(false);

    }

    public static int intFromFlag( boolean visible) {
        return 293630319;
    }

    public static double doubleFromMixed( long offset,  float steering,  int queueSize,  double fixedStep) {
        return 0.16282345801457498;
    }

}
