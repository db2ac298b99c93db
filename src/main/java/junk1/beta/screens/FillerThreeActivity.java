/*
 * Shows one screen from a layout resource after calling priorityOf, which returns a fixed negative
 * int for any level. baseTimeout likewise returns one constant long.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerThreeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        priorityOf(0.4451576F);
        setContentView(R.layout.junk1_dksrso0_gnkmwxk83_activity_jmruoo3);
    }

    public static long baseTimeout() {
        return 9205795960619483062L;
    }

    public static int priorityOf(float level) {
        return -1345295408;
    }
}
