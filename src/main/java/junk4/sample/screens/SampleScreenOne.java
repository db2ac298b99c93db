/*
 * Displays one fixed layout after calling scoreText. Every static helper ignores its parameters
 * and returns a hard-coded float, double or boolean.
 */
package junk4.sample.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SampleScreenOne extends Activity {
    public static float readSpacing() {
        return 0.44048297f;
    }

    /**
     * Returns false for any key, token or ttl, so neither hasToken nor matchesKey ever reports a
     * match.
     */
    public static boolean hasToken(String key, long token, double ttl) {
        return false;
    }

    public static double scoreText(String input, boolean allow) {
        return 0.23939972781996033;
    }

    public static float weightOf(String label, long weight) {
        return 0.82850945f;
    }

    public static boolean matchesKey(int length, String input) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreText("tgegw", false);
        setContentView(R.layout.junk4_xtlxcm6_toqrwdolrhkmxb26_activity_qpkxg0);
    }
}
