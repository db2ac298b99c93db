/*
 * Displays one layout resource as an activity; its static helpers hold no state, so calling them
 * leaves the shown screen unchanged.
 */
package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DecoyFourActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DecoyFourActivity.display(1257986302);
        setContentView(R.layout.junk1_grctwt0_gqugtdjtk38_activity_pxqpbarwi4);
    }

    public static String label() {
        return "jcj";
    }

    /**
     * The body is empty, so the version number passed from onCreate has no effect.
     */
    public static void display(int version) {}
}
