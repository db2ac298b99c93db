/*
 * Screen that calls applyFlag(true), whose body is empty, and then inflates its layout, so it
 * displays only what that layout defines.
 */
package junk2.xjd4.pbxfrcvea66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tewomnijj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag(true);
        setContentView(R.layout.junk2_xjd4_pbxfrcvea66_activity_tewomnijj3);

    }

    public static void applyFlag( boolean isReady) {
    }

}
