/*
 * Android screen that calls isActive, drops its answer, and inflates its layout.
 */
package junk4.tnh6.qicigcdtjatehh33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tlbdctgs1Activity extends Activity {
    public static float getDensity() {
        return 0.59203243F;
    }


    /**
     * Returns false for every index, so no index counts as active.
     */
    public static boolean isActive(int index) {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(-1899192671);

        setContentView(R.layout.junk4_tnh6_qicigcdtjatehh33_activity_tlbdctgs1);
    }

}
