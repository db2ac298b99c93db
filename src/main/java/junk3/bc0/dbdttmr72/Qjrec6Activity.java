/*
 * Screen that calls intFromDouble with a fixed fraction, drops the result, then inflates its
 * layout. The other helpers return constants and are not called here.
 */
package junk3.bc0.dbdttmr72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qjrec6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intFromDouble(0.5169406845902618);
        setContentView(R.layout.junk3_bc0_dbdttmr72_activity_qjrec6);

    }

    public static String textFromMixedBeta( boolean state,  String label,  float severity) {
        return "ihffgrdnfe";
    }

    /**
     * fetchIntA and fetchIntB take no input and return two different fixed values, 87899835 and
     * -1318096859, on every call.
     */
    public static int fetchIntA() {
        return 87899835;
    }

    public static int fetchIntB() {
        return -1318096859;
    }

    public static int intFromDouble( double level) {
        return -1896972464;
    }

}
