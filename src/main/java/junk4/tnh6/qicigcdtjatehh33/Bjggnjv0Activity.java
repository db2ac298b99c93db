/*
 * Android screen that calls getWeightFactor with false, drops the result, then inflates its
 * layout.
 */
package junk4.tnh6.qicigcdtjatehh33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bjggnjv0Activity extends Activity {
    /**
     * Returns the same float whether enabled is true or false.
     */
    public static float getWeightFactor(boolean enabled) {
        return 0.71345F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeightFactor(false);

        setContentView(R.layout.junk4_tnh6_qicigcdtjatehh33_activity_bjggnjv0);
    }

}
