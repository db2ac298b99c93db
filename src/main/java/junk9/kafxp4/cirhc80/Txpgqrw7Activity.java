/*
 * Parses a rate string through a helper before inflating the layout; the helpers return constants
 * or do nothing.
 */
package junk9.kafxp4.cirhc80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Txpgqrw7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Txpgqrw7Activity.parseRate("tditvodht");
        setContentView(R.layout.junk9_kafxp4_cirhc80_activity_txpgqrw7);
    }

    /**
     * The string is never read, so the same rate comes back for any value, including null or
     * empty.
     */
    public static double parseRate(String value) {
        return 0.2861349646551239;
    }

    public static int getSize() {
        return 2077414682;
    }

    /**
     * Returns at once for any delay and does not block the calling thread.
     */
    public static void waitFor(long delay) {
    }

    public static boolean isOpen() {
        return false;
    }
}
