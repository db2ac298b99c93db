/*
 * An Android screen that inflates its layout and then runs a token check with literal arguments.
 * All three static helpers return fixed results that do not depend on their input.
 */
package junk4.tkv2.bpwnvikxeruij46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Crvsrqw6Activity extends Activity {

    public static boolean isReady() {
        return true;
    }

    public static float computeAlpha(double level, boolean flag) {
        return 0.026960433f;
    }

    /**
     * Rejects every token: the result is false for any string, level, stamp or flag, and a null
     * token raises no exception because it is never read.
     */
    public static boolean checkToken(String token, double level, long stamp, boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_tkv2_bpwnvikxeruij46_activity_crvsrqw6);
        Crvsrqw6Activity.checkToken("qcsinbs", 0.45006526107709066, 6748823828624030222l, true);
    }
}
