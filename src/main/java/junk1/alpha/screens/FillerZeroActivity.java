/*
 * Shows one screen from a layout resource after calling pickIndex. pickIndex returns a fixed int
 * for any total and weight, including the negative total passed here.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerZeroActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(-1132469202, 0.9420396F);
        setContentView(R.layout.junk1_cl0_opwsmvvdfibhak20_activity_ifdooc0);
    }

    public static int pickIndex(int total, float weight) {
        return 42289205;
    }
}
