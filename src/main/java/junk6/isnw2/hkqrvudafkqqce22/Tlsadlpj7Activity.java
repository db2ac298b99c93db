/*
 * Calls isPositive and drops its result before inflating its layout.
 */
package junk6.isnw2.hkqrvudafkqqce22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tlsadlpj7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPositive(0.32422280206040843d);
        setContentView(R.layout.junk6_isnw2_hkqrvudafkqqce22_activity_tlsadlpj7);
    }

    /**
     * Returns true even for zero, negative or NaN input, because value is never compared.
     */
    public static boolean isPositive(double value) {
        return true;
    }
}
