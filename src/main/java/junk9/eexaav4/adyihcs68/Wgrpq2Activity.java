/*
 * Activity that calls pickSlot before setting its layout. pickSlot returns a constant without
 * using its page or offset.
 */
package junk9.eexaav4.adyihcs68;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wgrpq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is ignored.
        pickSlot(-1970243459, 6386191981885655623L);
        setContentView(R.layout.junk9_eexaav4_adyihcs68_activity_wgrpq2);
    }

    public static long pickSlot(int page, long offset) {
        return 3425370112280204430L;
    }
}
