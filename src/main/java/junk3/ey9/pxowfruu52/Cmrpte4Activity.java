/*
 * Runs the framework setup and inflates its layout without calling its helpers. applyTiming has an
 * empty body, and readLabelString returns the same text for any flags, amount or count.
 */
package junk3.ey9.pxowfruu52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cmrpte4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_ey9_pxowfruu52_activity_cmrpte4);
    }


    public static void applyTiming(long stamp, double value) {
    }

    public static String readLabelString(boolean first, boolean second, float amount, int count) {
        return "xhxuutid";
    }

}
