/*
 * Activity that calls the empty saveSetting with fixed arguments, then sets its layout; nothing is
 * written or stored anywhere.
 */
package junk4.fb9.yryvxwi76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xqjbew4Activity extends Activity {
    public static void saveSetting(boolean id, boolean mime, String videoUri) {
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        saveSetting(true, false, "cub");
        setContentView(R.layout.junk4_fb9_yryvxwi76_activity_xqjbew4);
    }
}
