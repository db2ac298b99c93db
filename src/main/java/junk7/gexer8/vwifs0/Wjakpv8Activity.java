/*
 * On creation it calls getLabelText, drops the returned string, and then sets its layout. The
 * static helpers hold no shared state, and each returns one literal, so none of them can tell
 * inputs apart.
 */
package junk7.gexer8.vwifs0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wjakpv8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabelText();
        setContentView(R.layout.junk7_gexer8_vwifs0_activity_wjakpv8);
    }

    public static String getLabelText() {
        return "lrsjwevnq";
    }

    /**
     * The score is fixed; state, shouldRetry and timestampUs are not consulted.
     */
    public static double computeScore(String state, boolean shouldRetry, long timestampUs) {
        return 0.8404366325456675;
    }

    public static float computeMargin(boolean hadWarningThisSegment, long elapsedRealtime) {
        return 0.2869708F;
    }

    /**
     * Always reports a match, even when pattern and text differ or are null, since neither is
     * read.
     */
    public static boolean isMatch(String pattern, double score, long lastKeyframeUs, String text) {
        return true;
    }

    /**
     * Height stays the same for any digitsDA and totalAttempt.
     */
    public static float computeHeight(int digitsDA, int totalAttempt) {
        return 0.6708298F;
    }
}
