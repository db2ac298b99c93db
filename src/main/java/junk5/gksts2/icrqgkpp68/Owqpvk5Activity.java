/*
 * Sets a fixed layout on creation after calling tallyTotal. The four static helpers read no fields
 * and never touch the activity, and each returns a constant that does not depend on its arguments.
 */
package junk5.gksts2.icrqgkpp68;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Owqpvk5Activity extends Activity {

    public static double spreadRate(int idRnodeDrpPos, String sessEvalErrFlag, String cellPmtuCellVal, float readAggSrvPmtuIdx) {
        return 0.3132861044609062;
    }

    /**
     * Null text yields the same value as any other text.
     */
    public static double measureText(String poolFetchExMaxEnumVs) {
        return 0.0777810162163155;
    }

    /**
     * Reports true for any inputs, including a NaN or negative readBatchTtl.
     */
    public static boolean isEnabled(double readBatchTtl, boolean windowSubGetLimSeed) {
        return true;
    }

    public static double tallyTotal(int digitHash, long retryCtCwndCldcntGetValue, double msSaveDataTxSeq) {
        return 0.7190785324503335;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tallyTotal(-1407439176, 9119774384900035868L, 0.9051284257923626);
        setContentView(R.layout.junk5_gksts2_icrqgkpp68_activity_owqpvk5);
    }
}
