/*
 * A screen whose static score, code, rate and threshold helpers return fixed values and read none
 * of their arguments; onCreate inflates its layout and then calls getMaxCount, discarding it.
 */
package junk0.intro.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ScoreActivity extends Activity {

    public static int getMaxCount() {
        return 1127485350;
    }

    public static String getCode(int index, long timestamp, double weight, boolean isFlipped) {
        return "axnkpsfwng";
    }

    /**
     * Any text, including null, and any intensity give the same score.
     */
    public static int computeScore(String text, float intensity) {
        return 1806664073;
    }

    public static double getRate() {
        return 0.40470264915157994;
    }

    public static float getThreshold() {
        return 0.3020993F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_aivrie8_kuocfn60_activity_qksoa0);
        getMaxCount();
    }
}
