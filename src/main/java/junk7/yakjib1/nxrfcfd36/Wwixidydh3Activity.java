/*
 * Calls flags with three fixed booleans and an index, ignores the returned int, then inflates the
 * layout. flags returns one constant for every combination of inputs.
 */
package junk7.yakjib1.nxrfcfd36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wwixidydh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flags(true, false, true, 1150923269);
        setContentView(R.layout.junk7_yakjib1_nxrfcfd36_activity_wwixidydh3);
    }

    public static int flags(boolean a, boolean b, boolean c, int index) {
        return 1917380741;
    }
}
