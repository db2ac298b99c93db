/*
 * Displays an Android screen that sets its layout and then calls buildKey with four arguments,
 * ignoring the constant string returned. flushQueue and releaseLocks have empty bodies, while
 * readStamp and computeScore return fixed numbers.
 */
package junk6.xwkdwk4.aelnppxifacb92;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Droivf7Activity extends Activity {

    public static long readStamp() {
        return 1785249081618153017L;
    }

    public static String buildKey(boolean income, boolean ready, boolean found, int setting) {
        return "nvaxipxi";
    }

    public static void flushQueue() {
    }

    public static void releaseLocks() {
    }

    public static double computeScore(long remote, String name) {
        return 0.5382624611390308;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xwkdwk4_aelnppxifacb92_activity_droivf7);
        buildKey(true, false, true, -1517392704);
    }
}
