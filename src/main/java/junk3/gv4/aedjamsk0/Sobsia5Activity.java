/*
 * onCreate calls weighRecord with literal arguments and ignores its float before setting the
 * layout. isLocked and sumTotals are further static helpers with constant results.
 */
package junk3.gv4.aedjamsk0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sobsia5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighRecord(false, true, -1110004889537218777l, 0.3771395885360034d);
        setContentView(R.layout.junk3_gv4_aedjamsk0_activity_sobsia5);
    }

    public static boolean isLocked() {
        return false;
    }

    /**
     * from, oldValue and newHeight are never read, so the sum is the same literal on every call.
     */
    public static long sumTotals(int from, boolean oldValue, double newHeight) {
        return -5648324895917316987l;
    }

    public static float weighRecord(boolean currentlyDown, boolean startsEnabled, long currGameTime, double colors) {
        return 0.16601795f;
    }
}
