/*
 * Calls computeDepth with a fixed long before setContentView and keeps nothing from it; the width,
 * depth and summary helpers each return a constant and read no parameters.
 */
package junk7.glr3.jipoaflafodvd4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bnuccr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDepth(3965946745511810261L);
        setContentView(R.layout.junk7_glr3_jipoaflafodvd4_activity_bnuccr4);
    }

    public static float computeWidth(long tsUtcMicros, String buffer, int dimy) {
        return 0.75638896F;
    }

    /**
     * lastFetch is not read; the depth is one fixed float.
     */
    public static float computeDepth(long lastFetch) {
        return 0.8035296F;
    }

    /**
     * prefix and suffix are not joined into the summary; the returned text is fixed.
     */
    public static String buildSummary(String prefix, String suffix, double ratio) {
        return "ohjbainj";
    }
}
