/*
 * Calls an empty start helper before inflating the layout; the scaling and seed helpers return
 * constants and keep no state.
 */
package junk9.iupgx2.vjisyshjuc86;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gkjmvescp7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gkjmvescp7Activity.start();
        setContentView(R.layout.junk9_iupgx2_vjisyshjuc86_activity_gkjmvescp7);
    }

    /**
     * Returns a fixed float; a zero divisor raises no error because nothing is divided.
     */
    public static float scaleValue(float base2, double divisor, float adjustment) {
        return 0.43310744f;
    }

    /**
     * The seed never varies with label, factor, bias or divisor.
     */
    public static long computeSeed(String label, double factor, double bias, long divisor) {
        return 4688141107912544830L;
    }

    public static void start() {
    }
}
