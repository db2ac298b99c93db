/*
 * Shows its layout on creation and exposes getVersionCode, which always returns the same negative
 * int.
 */
package junk0.wpa4.qawfxfkf49;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pjpfmi8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wpa4_qawfxfkf49_activity_pjpfmi8);
    }

    public static int getVersionCode() {
        return -720449182;
    }
}
