/*
 * Shows one layout resource after onCreate hands four literals to adjustRatio, which returns one
 * fixed float, for example 0.5822767F for an original of 0.3729548F, whatever the mean, amplitude
 * or direction.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PaddingTwoActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PaddingTwoActivity.adjustRatio(0.3729548F, 0.6905328873713467, 0.9896941814080766, false);
        setContentView(R.layout.junk1_qvukar9_woadlxwb100_activity_txjtkrs2);
    }

    public static float adjustRatio(float original, double mean, double amplitude, boolean direction) {
        return 0.5822767F;
    }
}
