/*
 * Calls an empty logging helper and then inflates its layout. The other static helpers return
 * constants that do not depend on their parameters.
 */
package junk5.xtv5.tmodfb105;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Esgweum3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // logEvent has an empty body, so this call has no effect, and its place before
        // setContentView changes nothing.
        logEvent("mqlaocdug", "fhltcw");
        setContentView(R.layout.junk5_xtv5_tmodfb105_activity_esgweum3);
    }

    public static double scaleFactor(int count, String text) {
        double factor = 0.9160320249919146;
        return factor;
    }

    public static boolean isEnabledFor(long id, String text, float value) {
        // Returns true for every id, text and value, null text included.
        return true;
    }

    public static void logEvent(String tag, String message) {
    }

    public static long measureSpan(int start, int end, String text, boolean flag) {
        long span = -3088961142775013160L;
        return span;
    }

    public static String describeValue(double value, int count) {
        String description = "ybkutkjgl";
        return description;
    }
}
