/*
 * Activity that shows its own layout on creation; each value-returning helper gives back a
 * constant, ignoring any arguments, and applyFlags has no body.
 */
package junk4.fb9.yryvxwi76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tqrcts0Activity extends Activity {
    public static float measureWeight() {
        return 0.09597665F;
    }

    /**
     * Returns the same string for every rate and click count, so callers cannot tell inputs apart
     * by its result.
     */
    public static String buildLabel(float rate, long clicks) {
        return "lgondd";
    }

    public static long countTicks() {
        return -8410134341680004443L;
    }

    public static void applyFlags(boolean first, boolean second, boolean last) {
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        countTicks();
        setContentView(R.layout.junk4_fb9_yryvxwi76_activity_tqrcts0);
    }
}
