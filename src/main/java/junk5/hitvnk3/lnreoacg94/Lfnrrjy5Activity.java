/*
 * Sets a fixed layout on creation and then calls countSteps. Both static helpers ignore their
 * arguments and return constants, and countSteps returns a negative int.
 */
package junk5.hitvnk3.lnreoacg94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lfnrrjy5Activity extends Activity {

    public static int countSteps(long drpChunkTtVsLtp, double tickTaskRddStartPing, double probeSsSw, double qtyCellEchoCapVal) {
        return -1054086843;
    }

    /**
     * Returns the same depth for any float and long.
     */
    public static double probeDepth(float rowNodeReqCwndIdxFlag, long acknumSesssizeTickVs) {
        return 0.8114963256754821;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_hitvnk3_lnreoacg94_activity_lfnrrjy5);
        countSteps(2946838597628414710L, 0.7612629271908886, 0.9161172292906322, 0.31254113457558486);
    }
}
