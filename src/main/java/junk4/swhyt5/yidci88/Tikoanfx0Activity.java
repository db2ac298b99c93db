/*
 * Android screen that calls getFactor, drops its result, and inflates its layout.
 */
package junk4.swhyt5.yidci88;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tikoanfx0Activity extends Activity {
    /**
     * Gives the same float for true and false.
     */
    public static float getFactor(boolean flag) {
        return 0.43992263F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor(true);

        setContentView(R.layout.junk4_swhyt5_yidci88_activity_tikoanfx0);
    }

}
