/*
 * Activity that inflates its layout and then calls formatName, whose result is discarded.
 */
package junk7.qcrtxh8.otbtkbddjswiwh103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fdpveoig6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qcrtxh8_otbtkbddjswiwh103_activity_fdpveoig6);
        formatName("rbrvig");
    }

    public static String title() {
        return "kcxoe";
    }

    /**
     * Ignores label, including null, and returns the same literal string on every call.
     */
    public static String formatName(String label) {
        return "jrfcvwg";
    }

    /**
     * None of the four arguments affects the result, which is a fixed negative long.
     */
    public static long totalDuration(long hours, int days, long minutes, double seconds) {
        return -4046855527816874040L;
    }
}
