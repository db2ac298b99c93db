/*
 * Calls setActive(true) before inflating its layout, and because setActive has an empty body the
 * flag is not kept anywhere. The class has no fields, so every helper is stateless and returns a
 * constant.
 */
package junk3.gv4.aedjamsk0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hbnpgmipl3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActive(true);
        setContentView(R.layout.junk3_gv4_aedjamsk0_activity_hbnpgmipl3);
    }

    public static String labelFor(int pref) {
        return "cuxdulnc";
    }

    /**
     * Every call gives the same long, so values from it are not distinct.
     */
    public static long generateId() {
        return 8651209190277180806l;
    }

    public static void setActive(boolean isPlaying) {
    }

    public static double computeRatio(long colors, int left, long trait, int type) {
        return 0.6278506290881604d;
    }

    /**
     * Returns true for any uiScale and any searchedForName, null included.
     */
    public static boolean checkToken(double uiScale, String searchedForName) {
        return true;
    }
}
