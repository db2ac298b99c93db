/*
 * An Android screen that calls durationFor before inflating its layout. durationFor returns the
 * same long for either flag value, and configureTimer has an empty body.
 */
package junk0.ncaqh4.slkbmnim15;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eiocgl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        durationFor(false);

        setContentView(R.layout.junk0_ncaqh4_slkbmnim15_activity_eiocgl1);
    }

    public static void configureTimer(int count, boolean flag, long seed, float weight) {
    }

    public static long durationFor(boolean flag) {
        return 353896448290531029L;
    }
}
