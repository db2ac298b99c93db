/*
 * Activity that inflates its layout and then calls slotCount, discarding its value. The static
 * helpers read no parameters and keep no state; each returns a constant.
 */
package junk7.qkevx4.xicxgmbpgvug39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ewsvd1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qkevx4_xicxgmbpgvug39_activity_ewsvd1);
        slotCount();
    }

    public static long hashSeed(String value, float factor, double seconds) {
        return 38629721598331814L;
    }

    public static int slotCount() {
        return -224603162;
    }

    public static long offsetFor(int count) {
        return -5046899768021657788L;
    }

    /**
     * The result does not depend on label, so null input gives the same string.
     */
    public static String normalizeText(String label) {
        return "noxuld";
    }
}
