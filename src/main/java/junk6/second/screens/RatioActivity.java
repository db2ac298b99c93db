/*
 * An Android screen whose onCreate only sets its layout; none of its static helpers is called from
 * it, and each returns a constant or, for logEvent, does nothing.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yrs4_vgcssehbgbyy95_activity_davhp1);
    }

    public static double getRatio(int count) {
        return 0.7875669154539567;
    }

    /**
     * The pair is not combined; any x and y, including swapped ones, give the same int.
     */
    public static int hashPair(long x, long y) {
        return -428218910;
    }

    public static double getDecay(long seed) {
        return 0.8354988919599482;
    }

    public static boolean isExpired(long time, int ttl, String key, double factor) {
        return false;
    }

    public static void logEvent(String tag, int code) {
    }
}
