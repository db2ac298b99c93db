/*
 * Shows one screen from a layout resource after calling recordEvent. recordEvent has an empty
 * body, so its four arguments change nothing.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerFourActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(0.6560744F, -2319045068353928767L, 0.07030803F, "wxt");
        setContentView(R.layout.junk1_dksrso0_gnkmwxk83_activity_odanwnmp4);
    }

    public static void recordEvent(float scale, long timeout, float limit, String mode) {
    }
}
