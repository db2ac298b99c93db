/*
 * An Android screen whose onCreate computes a ratio from two local literals through a static
 * helper and then inflates its layout.
 */
package junk4.qcjt8.ccdpjik56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kgojraqkc1Activity extends Activity {

    /**
     * Returns the constant 0.25940764f; neither scale nor label affects the result, and a null
     * label is accepted because it is never read.
     */
    public static float computeRatio(double scale, String label) {
        return 0.25940764f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double batch0 = 0.8725040511260838;
String volume0 = "auqmesf";
float volume1 = Kgojraqkc1Activity.computeRatio(batch0, volume0);

        setContentView(R.layout.junk4_qcjt8_ccdpjik56_activity_kgojraqkc1);
    }
}
