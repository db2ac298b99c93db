/*
 * Shows one screen: onCreate runs the base setup and calls updateCounters with literal values
 * before loading its layout. None of the five static helpers reads its parameters. Each one
 * returns a constant or does nothing, so the order of calls does not matter.
 */
package junk8.rnok5.lpnnoalksqtkq69;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sytqr7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Sytqr7Activity.updateCounters(1355178646925840697L, false, -298772532872494281L, 0.059796214F);
        setContentView(R.layout.junk8_rnok5_lpnnoalksqtkq69_activity_sytqr7);
    }

    /**
     * Returns true for any id, flag and token, null token included.
     */
    public static boolean validateToken(long id, boolean flag, String token) {
        return true;
    }

    /**
     * The body is empty, so nothing is logged.
     */
    public static void logEvent(int code, String message, float value) {
    }

    /**
     * Returns one fixed long. first and second are not combined.
     */
    public static long combineIds(int first, int second) {
        return 8689402562439910722L;
    }

    /**
     * Gives the same negative long for every base and flag.
     */
    public static long generateSeed(int base, boolean flag) {
        return -4825325289847794062L;
    }

    /**
     * The body is empty, so no counter changes.
     */
    public static void updateCounters(long first, boolean flag, long second, float factor) {
    }
}
