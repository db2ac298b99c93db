/*
 * Displays one fixed layout when created; name, size and offset return constants, reset does
 * nothing, and only offset is called, with its result discarded.
 */
package junk5.prrc0.qxpybylgafvki7;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mydxtx3Activity extends Activity {

    public static String name() {
        return "tihbqvt";
    }
    public static void reset() {
    }
    /**
     * Returns a negative constant.
     */
    public static int size() {
        return -1115045902;
    }
    /**
     * Returns 1593718595 whatever arg, jitter and depth are.
     */
    public static int offset(long arg, double jitter, final int depth) {
        return 1593718595;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offset(-8545586623211819541L, 0.10582956643010322, -419226779);
        setContentView(R.layout.junk5_prrc0_qxpybylgafvki7_activity_mydxtx3);
    }
}
