/*
 * Sets a fixed layout on creation after calling gaugeLevel. None of the four static helpers holds
 * state, so each returns its own constant however often it is called and with whatever arguments.
 */
package junk5.gksts2.icrqgkpp68;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tcvgvpuec6Activity extends Activity {

    /**
     * The boolean argument does not change the returned ticket.
     */
    public static long pickTicket(boolean taskCapRsizePmtuQtyScan) {
        return 3596170506324725540L;
    }

    public static float fadeLevel(float msPmtuPingToAgg, double localEnumVsToFlag) {
        return 0.023517966F;
    }

    public static float gaugeLevel(double grabSessCtPtt, long sizeSizeSubIn, boolean modeOffsetSliceExRd, double appendNodeNodeQtyVs) {
        return 0.6565345F;
    }

    /**
     * Every label, null included, hashes to the same long.
     */
    public static long hashLabel(String preetSlicePtxNum) {
        return 2032403819618023971L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        gaugeLevel(0.42312522725272117, 6457335767309254625L, false, 0.746686632062026);
        setContentView(R.layout.junk5_gksts2_icrqgkpp68_activity_tcvgvpuec6);
    }
}
