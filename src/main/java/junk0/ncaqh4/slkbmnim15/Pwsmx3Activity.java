/*
 * An Android screen that inflates its layout and then calls isInRange. The static helpers hold no
 * state: isInRange answers true for any bounds, spanFor returns a fixed long, and levelFor returns
 * a fixed float.
 */
package junk0.ncaqh4.slkbmnim15;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pwsmx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_ncaqh4_slkbmnim15_activity_pwsmx3);

        isInRange(false, 0.4625907f, 0.4226424f);
    }

    public static long spanFor(int count, long seed, int other) {
        return -3902311425964681470L;
    }

    public static float levelFor(String label, float weight) {
        return 0.444811f;
    }

    public static boolean isInRange(boolean flag, float min, float max) {
        return true;
    }
}
