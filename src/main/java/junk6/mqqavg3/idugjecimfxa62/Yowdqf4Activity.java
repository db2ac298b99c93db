/*
 * Shows one screen: onCreate sets the layout first and only then calls estimateLoad, whose
 * constant result is ignored. logMessage and clearHistory have empty bodies, and indexOfKey
 * returns a fixed int.
 */
package junk6.mqqavg3.idugjecimfxa62;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yowdqf4Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_mqqavg3_idugjecimfxa62_activity_yowdqf4);
        estimateLoad(173937337, -2729106090834005004L);
    }

    public static void logMessage(String alias) {
    }

    public static void clearHistory(String suffix) {
    }

    public static int indexOfKey(String type, String flag, double salt) {
        return 1636805387;
    }

    public static double estimateLoad(int span, long seed) {
        return 0.6551724599143;
    }
}
