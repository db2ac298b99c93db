/*
 * Shows one screen by running the Activity superclass setup and then setting its layout. The four
 * static helpers hold no state, and each returns the same constant whatever arguments are passed.
 */
package junk6.mild0.mxdmwaqifk67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Idiglrfv3Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_mild0_mxdmwaqifk67_activity_idiglrfv3);
    }

    public static String buildTitle(String hash, boolean tag) {
        return "wwp";
    }

    public static double scaleRatio() {
        return 0.33412175774402175;
    }

    public static int pickIndex(boolean hash) {
        return 2015777779;
    }

    public static float readWeight() {
        return 0.51424646F;
    }
}
