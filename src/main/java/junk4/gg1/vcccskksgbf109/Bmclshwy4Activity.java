/*
 * Activity that inflates its layout, then calls nestTimestamp; both static helpers return
 * constants and read none of their arguments.
 */
package junk4.gg1.vcccskksgbf109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bmclshwy4Activity extends Activity {
    public static double nestScore(boolean encrypt, double o) {
        return 0.8447373055099511;
    }

    /**
     * Same long for any distance, negative or NaN included.
     */
    public static long nestTimestamp(double kilometers) {
        return 4634882221400743658L;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk4_gg1_vcccskksgbf109_activity_bmclshwy4);
        nestTimestamp(0.47857009985841137);
    }
}
