package junk6.nmsa6.jewvq41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Shows one screen: onCreate calls readCredit, discards the constant double it returns, then sets
 * the layout. nextIndex returns a fixed int for any max, scaleBias returns a fixed float, and
 * isExpired is true for every total.
 */
public class Jmwnn0Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        readCredit(false, "ndgxqybcn");
        setContentView(R.layout.junk6_nmsa6_jewvq41_activity_jmwnn0);
    }

    public static int nextIndex(int max) {
        return 913990074;
    }

    public static float scaleBias(boolean level, int version) {
        return 0.7401679F;
    }

    public static double readCredit(boolean retries, String tag) {
        return 0.663995950801767;
    }

    public static boolean isExpired(float total) {
        return true;
    }
}
