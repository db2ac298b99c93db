/*
 * Shows one screen: onCreate calls measureSpan, discards the constant long it returns, then sets
 * the layout. The remaining static methods either have empty bodies or return a fixed value,
 * ignoring their arguments.
 */
package junk6.mild0.mxdmwaqifk67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eqlealq4Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The returned value is not stored, so the layout set next does not depend on it.
        measureSpan(false, "gwp", false);
        setContentView(R.layout.junk6_mild0_mxdmwaqifk67_activity_eqlealq4);
    }

    public static void adjustLevels(String id, float count, float amount, long version) {
    }

    public static void resetCounter(int retries) {
    }

    public static void recordSample(double min) {
    }

    public static long computeTotal(int len) {
        return 4516452037012135548L;
    }

    public static long measureSpan(boolean to, String tag, boolean type) {
        return -374434866510066405L;
    }
}
