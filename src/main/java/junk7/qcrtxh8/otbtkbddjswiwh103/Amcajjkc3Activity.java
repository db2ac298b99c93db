/*
 * Activity that shows a single layout on creation; its static helpers ignore their arguments and
 * either do nothing or return a fixed value, so they share no state with each other or with the
 * screen.
 */
package junk7.qcrtxh8.otbtkbddjswiwh103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Amcajjkc3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // configure has an empty body, so this call before setContentView changes nothing.
        configure("rkqjwtjog", false);
        setContentView(R.layout.junk7_qcrtxh8_otbtkbddjswiwh103_activity_amcajjkc3);
    }

    public static void configure(String label, boolean flag) {
    }

    public static String describeItem(int value, String label) {
        return "eef";
    }

    public static void adjustLevel(int level, boolean reset, float factor) {
    }

    public static float scaleFactor() {
        return 0.7548381f;
    }

    public static int computeChecksum(long seed, long offset, double factor) {
        return 1923465657;
    }
}
