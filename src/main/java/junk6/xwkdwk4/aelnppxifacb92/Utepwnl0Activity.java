/*
 * Shows an Android screen that calls setPaused(true) before inflating the layout. setPaused and
 * clearBuffer have empty bodies, so no paused state is stored, and buildHeader, deriveToken and
 * selectSlot each return a fixed value.
 */
package junk6.xwkdwk4.aelnppxifacb92;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Utepwnl0Activity extends Activity {

    public static void clearBuffer() {
    }

    public static void setPaused(boolean paused) {
    }

    public static String buildHeader(double price, boolean stamp, float used) {
        return "wqypt";
    }

    public static long deriveToken(double packValue, int items) {
        return -1230958858975194848L;
    }

    public static int selectSlot(int speed, boolean category) {
        return -263367823;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPaused(true);
        setContentView(R.layout.junk6_xwkdwk4_aelnppxifacb92_activity_utepwnl0);
    }
}
