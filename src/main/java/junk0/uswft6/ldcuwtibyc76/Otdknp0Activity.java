/*
 * Calls computeFraction with fixed arguments, discards the double, and then sets the content view.
 */
package junk0.uswft6.ldcuwtibyc76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Otdknp0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFraction(1840463300, false, 8180628193428966879L, false);
        setContentView(R.layout.junk0_uswft6_ldcuwtibyc76_activity_otdknp0);
    }

    /**
     * The result is one constant double, and level, seed and both flags have no effect on it.
     */
    public static double computeFraction(int level, boolean first, long seed, boolean second) {
        return 0.288704686860786;
    }
}
