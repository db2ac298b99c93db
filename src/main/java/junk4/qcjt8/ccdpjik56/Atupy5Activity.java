/*
 * An Android screen whose onCreate passes two literal values to a static helper and then inflates
 * its layout. Both static helpers return constants that do not depend on their inputs.
 */
package junk4.qcjt8.ccdpjik56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Atupy5Activity extends Activity {

    public static int computeCode(int count, int offset) {
        return -1870377866;
    }

    public static int computeTotal(double amount, int index) {
        return 147131487;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double batch0 = 0.3423569273708721;
int batch1 = 369756365;
// computeTotal ignores both arguments, so volume0 is 147131487 for these and any other values.
int volume0 = Atupy5Activity.computeTotal(batch0, batch1);

        setContentView(R.layout.junk4_qcjt8_ccdpjik56_activity_atupy5);
    }
}
