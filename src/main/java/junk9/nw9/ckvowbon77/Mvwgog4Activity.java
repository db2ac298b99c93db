/*
 * Shows one screen; onCreate passes a fixed scale to applyScale, whose body is empty, then
 * inflates the layout.
 */
package junk9.nw9.ckvowbon77;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mvwgog4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyScale(0.64883214F);
        setContentView(R.layout.junk9_nw9_ckvowbon77_activity_mvwgog4);
    }
    public static void applyScale(float scale) {
    }
}
