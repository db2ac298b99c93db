/*
 * Inflates one layout; before that, onCreate passes four literals to checkFlag, which reads none
 * of them and returns true, so the screen is the same for any values.
 */
package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DecoySixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DecoySixActivity.checkFlag(-9023827855585618313L, 0.9226380f, -8924048295061567701L, "vsvvcss");
        setContentView(R.layout.junk1_grctwt0_gqugtdjtk38_activity_bomrw6);
    }

    public static boolean checkFlag(long start, float threshold, long end, String tag) {
        return true;
    }
}
