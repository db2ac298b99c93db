/*
 * Creates a screen that inflates one fixed layout. Its static helpers ignore their arguments and
 * either do nothing or return a constant, so they share no state.
 */
package junk9.fr2.qsjysmfflcjx45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cnenksjr4Activity extends Activity {

   @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    // configure has an empty body, so this call sets nothing before the layout is inflated.
    configure(0.69151443f, 0.5693326049756118d);

    setContentView(R.layout.junk9_fr2_qsjysmfflcjx45_activity_cnenksjr4);

}

    public static void configure(float argument1, double argument2) {}

    public static float scaleFactor() {
        return 0.23974586f;
    }

    public static long seedValue(long argument0) {
        return -2546973160296674215l;
    }

    public static double ratio(String argument0, boolean argument1) {
        return 0.5941170079905923d;
    }
}
