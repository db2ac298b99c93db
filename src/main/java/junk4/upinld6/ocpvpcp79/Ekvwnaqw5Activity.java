/*
 * An Android screen that computes an average from four literal inputs and then inflates its
 * layout. Its helpers return constants, except clearHistory, which does nothing.
 */
package junk4.upinld6.ocpvpcp79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ekvwnaqw5Activity extends Activity {

    /**
     * Reports empty on every call, because the answer is fixed at true.
     */
    public static boolean isEmpty() {
        return true;
    }

    /**
     * Returns 0.495262427471717 for any inputs, and no division takes place, so a count of zero
     * causes no error.
     */
    public static double computeAverage(float scale, int count, boolean flag, float offset) {
        return 0.495262427471717;
    }

    public static void clearHistory() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float batch0 = 0.502779f;
int batch1 = 553125215;
boolean batch2 = false;
float batch3 = 0.6792093f;
double volume0 = Ekvwnaqw5Activity.computeAverage(batch0, batch1, batch2, batch3);

        setContentView(R.layout.junk4_upinld6_ocpvpcp79_activity_ekvwnaqw5);
    }
}
