/*
 * Sets a single layout as the screen; onCreate first calls buildKey with a long, an int and a
 * flag, and buildKey returns one fixed string regardless of them.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerZeroActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FillerZeroActivity.buildKey(-4655533939834745723L, 401087025, true);
        setContentView(R.layout.junk1_ouao9_hwvoebwnoel73_activity_butbhks0);
    }

    public static String buildKey(long seed, int a, boolean b) {
        return "isijwwca";
    }

    /**
     * Ignores all four arguments, so magnify and inverse do not change its negative result.
     */
    public static int levelCode(double ratio, boolean magnify, int magnitude, boolean inverse) {
        return -2111147440;
    }
}
