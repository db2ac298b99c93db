/*
 * Shows a single screen from a layout resource; onCreate first calls currentTicks, which always
 * returns one fixed long, and then inflates the layout.
 */
package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DecoyFiveActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DecoyFiveActivity.currentTicks();
        setContentView(R.layout.junk1_grctwt0_gqugtdjtk38_activity_xnburn5);
    }

    public static long currentTicks() {
        return 6442579685152555097L;
    }
}
