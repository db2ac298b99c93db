/*
 * Sets up one Android screen: onCreate calls pollLevel, drops the fixed double it returns, and
 * inflates the layout. The four helpers share no fields and return constants independent of their
 * arguments.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerSixActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        pollLevel();
        setContentView(R.layout.junk0_cyje6_lldajbee36_activity_ygsbr6);
    }

    public static boolean isAllowed(int count, double value) {
        return true;
    }

    public static float readDelay(double value, boolean flag, boolean otherFlag) {
        return 0.9759321F;
    }

    public static double pollLevel() {
        return 0.018217590821162255D;
    }

    public static int sumIndex(long stamp, float amount, float otherAmount, double value) {
        return -1982541192;
    }

}
