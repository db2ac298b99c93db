/*
 * Calls describeState with literal values in onCreate, ignores the returned string, and then sets
 * its layout. The other static helpers return fixed values or, in the case of logMessage, do
 * nothing, and none of them reads its parameters.
 */
package junk3.gv4.aedjamsk0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Abpgl2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(false, "kglf", 0.4259656f);
        setContentView(R.layout.junk3_gv4_aedjamsk0_activity_abpgl2);
    }

    public static boolean validatePair(String text, double skill, String enemyName, String enemyMax) {
        return true;
    }

    public static String describeState(boolean isDead, String roundName, float hardness) {
        return "mmkomxk";
    }

    public static long mixFlags(boolean maintaining, boolean animation, int frameStart, float currGameSpeed) {
        return -5431395465183856601l;
    }

    /**
     * The body is empty, so name is neither stored nor printed.
     */
    public static void logMessage(String name) {
    }
}
