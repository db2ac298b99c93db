/*
 * Creates an activity that calls getScaleFactor, drops the double it returns, and then inflates
 * its layout. The other static helpers each return a fixed literal and are not called here.
 */
package junk3.fbetxa9.suuttxccbgytr92;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ishrorlop0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not kept, so this call does not change the screen that follows.
        getScaleFactor();
        setContentView(R.layout.junk3_fbetxa9_suuttxccbgytr92_activity_ishrorlop0);
    }

    public static long computeHash(double hpScale, int level, int minLevel, float maxHpBase) {
        return -6579070304128236317l;
    }

    public static String formatLabel(long offsetX, float offsetY, float monsterScale) {
        return "oysk";
    }

    public static double getScaleFactor() {
        return 0.9063997617549511d;
    }

    public static String getVersionName() {
        return "von";
    }
}
