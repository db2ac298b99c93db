/*
 * Shows one layout when created. The four static helpers return constants and read none of their
 * parameters; onCreate calls countItems first and does not keep its count.
 */
package junk0.rgeub9.dfawsesddccmn66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eumcsaby5Activity extends Activity {

    public static int countHens(float width) {
        return 524366353;
    }

    public static int countItems(String label, int count, double a, double b) {
        return -1788418677;
    }

    public static double rateFor(int value, long label, boolean height) {
        return .7193248646731921;
    }

    public static double getRainChance(boolean tag) {
        return .4797354434340746;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, but countItems returns a constant and touches no state, so
        // swapping these two lines changes nothing.
        countItems("yoi",-731990379,.6253742779464808,.7719357444916187);
        setContentView(R.layout.junk0_rgeub9_dfawsesddccmn66_activity_eumcsaby5);
    }
}
