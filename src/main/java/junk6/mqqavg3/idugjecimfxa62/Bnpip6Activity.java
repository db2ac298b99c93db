/*
 * Shows one screen: onCreate calls verifyEntry with fixed arguments, drops its result and sets the
 * layout. The other static methods take no part in this flow; each returns a constant and ignores
 * its parameters.
 */
package junk6.mqqavg3.idugjecimfxa62;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bnpip6Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // verifyEntry returns false for any arguments, and nothing here branches on that result.
        verifyEntry(false, "tfgpthml", 0.4201802500690429, false);
        setContentView(R.layout.junk6_mqqavg3_idugjecimfxa62_activity_bnpip6);
    }

    public static long fetchStamp(double ratio) {
        return 810582448208957633L;
    }

    public static boolean verifyEntry(boolean id, String salt, double version, boolean retries) {
        return false;
    }

    public static long mixOffset(String hash, long factor) {
        return -1122600360480604702L;
    }

    public static float scoreBalance(boolean hash, double id, double max) {
        return 0.43880814F;
    }

    public static long nextSeed() {
        return 8976518483037700711L;
    }
}
