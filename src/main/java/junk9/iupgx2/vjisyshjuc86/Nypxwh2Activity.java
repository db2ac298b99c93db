/*
 * Only inflates a layout on creation; its two static helpers are not called inside this class.
 */
package junk9.iupgx2.vjisyshjuc86;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nypxwh2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_iupgx2_vjisyshjuc86_activity_nypxwh2);
    }

    /**
     * The weight is fixed regardless of base2, factor or ratio.
     */
    public static float computeWeight(long base2, double factor, float ratio) {
        return 0.19577962f;
    }

    /**
     * Returns a negative count every time.
     */
    public static int getCount() {
        return -1155807686;
    }
}
