/*
 * Sets a fixed layout on creation after calling hasMatch. The five static helpers share no state
 * and each returns a constant whatever it is given, so the two boolean checks always report true.
 */
package junk5.hitvnk3.lnreoacg94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dxhsbi2Activity extends Activity {

    public static boolean hasMatch(int offsetCodeCwndBytesQtyVs, String encCntPreetPresetCur) {
        return true;
    }

    public static boolean isKnown(String ttlTickVsRsp) {
        return true;
    }

    public static long makeSalt(float splitDstLevelDelta, boolean cwndTickBuildEvalTgt, int taskFetchIndexVs) {
        return 2525163981919333640L;
    }

    /**
     * The result does not depend on the string or the three numbers passed in.
     */
    public static double sumWeights(String fourValueTailMinQtyTime, long metaReqTt, int pktCwndCwnd, long metaListenMetaMinMeanVs) {
        return 0.48625913951787514;
    }

    public static double readRate() {
        return 0.3518583365176877;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hasMatch(-802257013, "qgc");
        setContentView(R.layout.junk5_hitvnk3_lnreoacg94_activity_dxhsbi2);
    }
}
