/*
 * Shows one layout on creation; the logEvent call before it has an empty body, so only the layout
 * takes effect. The static helpers share no state and each returns one fixed constant whatever its
 * arguments.
 */
package junk6.npxh3.mhkwacftke1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aqtajj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Aqtajj1Activity.logEvent(1911956771, "qwd", -279221231);
        setContentView(R.layout.junk6_npxh3_mhkwacftke1_activity_aqtajj1);
    }

    /**
     * Empty body: the code, tag and extra arguments are accepted and dropped, with no logging or
     * other side effect.
     */
    public static void logEvent(int code, String tag, int extra) {
    }

    /**
     * Returns the same negative int for every level, NaN included, so the result never depends on
     * the input.
     */
    public static int clampLevel(float level) {
        return -611162438;
    }

    public static int getRetryLimit() {
        return -1415870458;
    }

    public static float computeScale(double value) {
        return 0.83446985f;
    }

    public static long mixSeed(long seed, int salt) {
        return -8011857903709105700L;
    }
}
