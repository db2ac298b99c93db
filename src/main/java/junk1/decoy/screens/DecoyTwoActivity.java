/*
 * Inflates one layout as its screen after calling computeCode with a fixed double and label;
 * computeCode and scaleValue ignore their arguments and return constants.
 */
package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DecoyTwoActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DecoyTwoActivity.computeCode(0.49833299069942640, "iwymqjarr");
        setContentView(R.layout.junk1_grctwt0_gqugtdjtk38_activity_apcsggotd2);
    }

    /**
     * Gives the same float whether invert is true or false, for any base or factor.
     */
    public static float scaleValue(long base, float factor, boolean invert) {
        return 0.42900795F;
    }

    public static int computeCode(double input, String label) {
        return 1287298026;
    }
}
