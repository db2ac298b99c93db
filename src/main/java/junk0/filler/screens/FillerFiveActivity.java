/*
 * Presents one Android screen whose onCreate inflates a layout and then calls formatCaption with
 * literal arguments, dropping the returned string. The other helpers follow the same pattern,
 * returning fixed results and ignoring their parameters, and the class has no fields.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerFiveActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_cyje6_lldajbee36_activity_hpheoifnn5);
        formatCaption(0.4552032815187177D, -1124066343374076787L, 0.5900727641606726D, "lqtly");
    }

    public static String formatCaption(double value, long stamp, double otherValue, String text) {
        return "adwgce";
    }

    public static double tallyTotal(long stamp, long otherStamp, boolean flag, long thirdStamp) {
        return 0.13398336369781483D;
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public static void resetState() {
    }

    public static float fetchWeight(String text, int count) {
        return 0.43045807F;
    }

}
