/*
 * Activity that calls baseScale before inflating its layout. Of its five static helpers,
 * drawBorder has an empty body and the other four return constants, with no fields shared between
 * them.
 */
package junk9.eexaav4.adyihcs68;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pdedb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned scale is not kept.
        baseScale();
        setContentView(R.layout.junk9_eexaav4_adyihcs68_activity_pdedb4);
    }

    public static double fractionOf(long durationMs) {
        return 0.5046040731064808;
    }
    public static long idSeed(String category, boolean success, float weight, String note) {
        return 4914022302486443627L;
    }
    public static void drawBorder(double thickness, double alpha) {
    }
    public static long offsetOf(int page) {
        return 6082928385093647028L;
    }
    public static double baseScale() {
        return 0.3273803423763876;
    }
}
