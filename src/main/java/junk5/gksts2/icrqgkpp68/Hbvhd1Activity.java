/*
 * Sets a fixed layout on creation after calling pickSeed. The three static helpers keep no state,
 * so each returns its own constant on every call, whatever the arguments.
 */
package junk5.gksts2.icrqgkpp68;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hbvhd1Activity extends Activity {

    /**
     * Both boolean flags are ignored, so true and false give the same seed.
     */
    public static long pickSeed(double listNodeTxCntVsCtPrb, boolean seedUpdateFlag, boolean valueStepChunkScan) {
        return 3791742702048212684L;
    }

    public static boolean isReady(int retryVal, double txRrAckVal) {
        return true;
    }

    public static float weighAmount(long probeCtResChunkSpeedInGap, double modeValFetchUpdate, long resChunkOutGapVsErrInner) {
        return 0.8727771F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickSeed(0.11203551374949261, true, false);
        setContentView(R.layout.junk5_gksts2_icrqgkpp68_activity_hbvhd1);
    }
}
