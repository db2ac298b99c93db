/*
 * A screen that inflates its layout and then calls applyOffset with a literal factor; applyOffset
 * has an empty body, so nothing moves.
 */
package junk0.intro.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class OffsetActivity extends Activity {

    public static void applyOffset(float offsetFactor) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_aivrie8_kuocfn60_activity_ulsqy3);
        applyOffset(0.2726003F);
    }
}
