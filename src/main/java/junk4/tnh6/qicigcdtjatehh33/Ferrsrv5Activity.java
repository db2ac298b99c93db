/*
 * Android screen that calls applyConfig, whose body is empty, and then inflates its layout.
 */
package junk4.tnh6.qicigcdtjatehh33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ferrsrv5Activity extends Activity {
    /**
     * Reads none of seed, flag or scale and changes no state.
     */
    public static void applyConfig(long seed, boolean flag, float scale) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(-9174304541802479539L, false, 0.537973F);

        setContentView(R.layout.junk4_tnh6_qicigcdtjatehh33_activity_ferrsrv5);
    }

}
