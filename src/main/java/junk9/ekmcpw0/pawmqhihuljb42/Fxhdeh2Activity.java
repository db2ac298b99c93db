/*
 * Displays one screen from its layout resource. onCreate first calls flagFromInts, which returns
 * true for any pair of ints, and the result is not kept.
 */
package junk9.ekmcpw0.pawmqhihuljb42;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fxhdeh2Activity extends Activity {

    public static boolean flagFromInts(int first, int second) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flagFromInts(873240543, -371794833);

        setContentView(R.layout.junk9_ekmcpw0_pawmqhihuljb42_activity_fxhdeh2);
    }
}
