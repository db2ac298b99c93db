/*
 * Android screen whose creation calls getThreshold, drops its fixed result, then inflates its
 * layout; the other helpers also return constants.
 */
package junk4.qs3.qfphrcmexd8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gobgdeqn5Activity extends Activity {
    public static double computeRatio(long base, String name, long offset) {
        return 0.707374377307099;
    }


    public static String getLabel(long id) {
        return "eogcmw";
    }


    public static float getThreshold() {
        return 0.32330227F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is not kept, so this call changes nothing the screen shows.
        getThreshold();
        setContentView(R.layout.junk4_qs3_qfphrcmexd8_activity_gobgdeqn5);
    }

}
