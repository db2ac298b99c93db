/*
 * Calls makeTag once and drops its result, then inflates the screen's layout; the helpers read no
 * state and return fixed values.
 */
package junk0.rpgh3.shptb29;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lnrjwi0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // makeTag has no side effects and its tag is discarded, so this call does not change what
        // the screen shows.
        makeTag(0.2513483345226545, 0.86947775f, false);
        setContentView(R.layout.junk0_rpgh3_shptb29_activity_lnrjwi0);
    }

    public static void clearBuffer() {
    }

    public static String makeTag(double baseValue, float scale, boolean enabled) {
        return "fvuco";
    }

    public static String formatCode(boolean enabled, int level) {
        return "pytfjjwow";
    }

    public static float readScale() {
        return 0.31282216f;
    }
}
