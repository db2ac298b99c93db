/*
 * Shows one layout and then calls registerPair; this order is harmless because registerPair's
 * empty body neither reads nor stores its two strings.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerTwoActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_ouao9_hwvoebwnoel73_activity_oedsuhxml2);
        FillerTwoActivity.registerPair("dyqafppq", "vwm");
    }

    public static float interpolate(long start, long end, double ease) {
        return 0.035326123F;
    }

    /**
     * The result is negative, so a loop counting from zero up to it would run zero times.
     */
    public static int maxRetries() {
        return -181901758;
    }

    public static void registerPair(String a, String b) {}

    /**
     * Returns the same int for any seed and offset.
     */
    public static int hashMix(int seed, long offset) {
        return 1757013162;
    }
}
