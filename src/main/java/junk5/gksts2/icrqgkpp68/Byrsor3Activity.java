/*
 * Sets a fixed layout on creation after calling readDeadline. The five static helpers share no
 * state and none touches the activity; each returns a constant that does not depend on its
 * arguments.
 */
package junk5.gksts2.icrqgkpp68;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Byrsor3Activity extends Activity {

    public static float sampleGain(long buildMulAckIdSendVsTxStart, double pingPoolGetValue, String pmtuLimReadRroKey, boolean sliceSizeTotalGetKey) {
        return 0.11175156F;
    }

    public static double estimateLoad(long queueFetchCtCell, float baseSrvProbeFetchDrp) {
        return 0.9459653481019318;
    }

    public static long readDeadline() {
        return -575678060880784155L;
    }

    public static int readCounter() {
        return -1298117881;
    }

    /**
     * Every key maps to the same int, so any two inputs collide.
     */
    public static int hashKey(long startUpdateDiffValue) {
        return 885706526;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readDeadline();
        setContentView(R.layout.junk5_gksts2_icrqgkpp68_activity_byrsor3);
    }
}
