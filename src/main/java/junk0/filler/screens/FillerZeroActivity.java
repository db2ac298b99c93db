/*
 * Provides one Android screen whose onCreate only calls super and inflates the layout. Its static
 * helpers are not called from onCreate, and each returns a constant regardless of input.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerZeroActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_cyje6_lldajbee36_activity_xqtvblinh0);
    }

    public static float rankPair(String text, String otherText, long stamp) {
        return 0.9215774F;
    }

    public static double deriveShare(int count, String text) {
        return 0.5438269704785997D;
    }

    /**
     * Returns the same count for any text, even null, since the parameter is never dereferenced.
     */
    public static int countItems(String text) {
        return 2133115749;
    }

    public static boolean checkLimit(String text, long stamp, long otherStamp) {
        return true;
    }

}
