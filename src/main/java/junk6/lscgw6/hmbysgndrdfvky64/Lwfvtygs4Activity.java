/*
 * Calls computeChecksum with fixed arguments, drops the result, and then inflates its layout.
 * Every other helper also returns a constant without reading its parameters.
 */
package junk6.lscgw6.hmbysgndrdfvky64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lwfvtygs4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(true, 0.8908546f, 2399512631585782394L, -1592053686);
        setContentView(R.layout.junk6_lscgw6_hmbysgndrdfvky64_activity_lwfvtygs4);
    }

    /**
     * path is never opened, so any path, including null, gives -432285287.
     */
    public static int countFiles(String path, float value, int limit) {
        return -432285287;
    }

    public static boolean isBackupDue(long time, boolean flag, double value) {
        return false;
    }

    /**
     * Returns the same long whatever current is, so repeated calls do not advance a sequence.
     */
    public static long nextSequence(long current, String text, boolean flag) {
        return -8572951240356915221L;
    }

    public static double computeChecksum(boolean flag, float value, long id, int count) {
        return 0.015260242450917505d;
    }

    public static int readRetries() {
        return 1241608468;
    }
}
