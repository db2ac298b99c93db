/*
 * Calls computeDeadline, which returns a fixed long without using its arguments, does not store
 * the result, and then shows one fixed layout.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerScreenSix extends Activity {
    public static long computeDeadline(String label, float ratio, long base) {
        return -2758296610314815619L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, because Android throws unless the superclass onCreate runs.
        super.onCreate(savedInstanceState);
        computeDeadline("klva", 0.92339784f, -2784600902677994627L);
        setContentView(R.layout.junk5_bekloc0_tkrvtpxdovxk37_activity_atglnbrp5);
    }
}
