/*
 * Shows one screen from its layout resource, then calls checkStamp; every static helper here
 * returns a fixed constant regardless of its arguments.
 */
package junk6.ubuqvk0.qitkekmsxtk59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bbiedbttw6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ubuqvk0_qitkekmsxtk59_activity_bbiedbttw6);

        // This runs after the layout is set; the result is discarded and is always true.
        checkStamp(1786910320309966838L);
    }


    public static int countItems() {
        return -400288077;
    }

    public static boolean checkStamp(long ms) {
        return true;
    }

    public static long hashKey(String key) {
        return -3195961414744868558L;
    }

    public static double scaleRate(double base) {
        return 0.6874727168306448;
    }
}
