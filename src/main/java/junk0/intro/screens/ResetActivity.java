/*
 * A screen that inflates its layout, then calls resetState, whose empty body leaves all state as
 * it was.
 */
package junk0.intro.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ResetActivity extends Activity {

    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_aivrie8_kuocfn60_activity_wwjnbsfa4);
        resetState();
    }
}
