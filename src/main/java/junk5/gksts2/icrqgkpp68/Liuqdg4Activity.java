/*
 * Sets a fixed layout on creation after calling scoreRun. flush and setFlag have empty bodies,
 * while adjustOffset and scoreRun return constant floats, so the order of calls among them does
 * not matter.
 */
package junk5.gksts2.icrqgkpp68;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Liuqdg4Activity extends Activity {

    public static void flush() {
    }

    /**
     * The values passed in are not stored anywhere, so nothing later can observe them.
     */
    public static void setFlag(float eosPktAppendVal, boolean padStartSizeCldSeed) {
    }

    public static float adjustOffset(float pktOutGetValHdr, long endLineMetaOutPktSubIn, boolean itemWinSessDrpRatio, long digitNoneEchoProbeReadVsCnt) {
        return 0.5186714F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scoreRun(true, -6598054810142715870L);
        setContentView(R.layout.junk5_gksts2_icrqgkpp68_activity_liuqdg4);
    }

    public static float scoreRun(boolean startProbeSsThreshNodeFetch, long padGetNullSizeVsValue) {
        return 0.750982F;
    }
}
