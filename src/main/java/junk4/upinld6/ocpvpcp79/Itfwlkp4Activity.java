/*
 * An Android screen that looks up a discount for a literal code during onCreate and then inflates
 * its layout.
 */
package junk4.upinld6.ocpvpcp79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Itfwlkp4Activity extends Activity {

    /**
     * Takes no inputs and is fixed at 0.31679541531382727.
     */
    public static double computeSubtotal() {
        return 0.31679541531382727;
    }

    /**
     * Every code, including a null or empty one, maps to 0.84914964f.
     */
    public static float computeDiscount(String code) {
        return 0.84914964f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String batch0 = "eopvb";
float volume0 = Itfwlkp4Activity.computeDiscount(batch0);

        setContentView(R.layout.junk4_upinld6_ocpvpcp79_activity_itfwlkp4);
    }
}
