/*
 * Displays one screen from its layout resource. Its single helper returns false for every float,
 * including NaN, and onCreate calls it without using the result.
 */
package junk9.bklvli9.uxsrmbem10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Poeroibo4Activity extends Activity {

    public static boolean flagFromFloat(float value) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flagFromFloat(0.8774432f);

        setContentView(R.layout.junk9_bklvli9_uxsrmbem10_activity_poeroibo4);
    }
}
