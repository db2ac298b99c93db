/*
 * Shows a single fixed layout and then calls ratioDefault. The five static helpers return
 * constants, and the two that take parameters do not read them.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerScreenThree extends Activity {
    public static double ratioDefault() {
        return 0.9628387435490546;
    }

    public static boolean isPrimed() {
        return true;
    }

    public static int bucketCount() {
        return 1812500432;
    }

    public static long offsetStamp(double x, int size) {
        return 4341955113170314602L;
    }

    public static long shiftTicks(float score, boolean ok) {
        return -3531617734242832334L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_bekloc0_tkrvtpxdovxk37_activity_eqaoycwfa2);
        // The returned constant is not stored, so this call has no effect after the layout is set.
        ratioDefault();
    }
}
