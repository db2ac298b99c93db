/*
 * An Android screen that computes an angle from a float literal with a helper that returns a
 * constant, and then shows its layout.
 */
package junk4.qcjt8.ccdpjik56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yxjjxpvy2Activity extends Activity {

    /**
     * Yields 0.15334802112633883 for every value, NaN included.
     */
    public static double computeAngle(float value) {
        return 0.15334802112633883;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float batch0 = 0.2864607f;
double volume0 = Yxjjxpvy2Activity.computeAngle(batch0);

        setContentView(R.layout.junk4_qcjt8_ccdpjik56_activity_yxjjxpvy2);
    }
}
