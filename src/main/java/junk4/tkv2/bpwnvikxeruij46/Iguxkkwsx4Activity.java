/*
 * An Android screen that validates three literal numbers with a static check before showing its
 * layout. The check and the limit helper return constants, and applyChanges does nothing.
 */
package junk4.tkv2.bpwnvikxeruij46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iguxkkwsx4Activity extends Activity {

    /**
     * Reports true for all inputs, so no combination of a, b and c fails.
     */
    public static boolean isValid(float a, float b, double c) {
        return true;
    }

    public static int computeLimit(double value, float scale, long stamp, boolean flag) {
        return -438831507;
    }

    /**
     * The body is empty, so name may be null and nothing is stored.
     */
    public static void applyChanges(String name, double value, long stamp, float scale) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float batch0 = 0.73675144f;
float batch1 = 0.7211048f;
double batch2 = 0.09887543645462016;
boolean volume0 = Iguxkkwsx4Activity.isValid(batch0, batch1, batch2);

        setContentView(R.layout.junk4_tkv2_bpwnvikxeruij46_activity_iguxkkwsx4);
    }
}
