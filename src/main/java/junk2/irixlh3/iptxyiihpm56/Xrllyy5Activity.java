/*
 * Shows a fixed layout and then calls an empty alert toggle, so the activity keeps no alert state.
 */
package junk2.irixlh3.iptxyiihpm56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xrllyy5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_irixlh3_iptxyiihpm56_activity_xrllyy5);
        // Passing false has no effect because toggleAlert has an empty body.
        toggleAlert(false);
    }
    public static void toggleAlert(boolean enabled) {
    }
}
