/*
 * Sets a fixed layout on creation and then calls foldIndex. warmUp and notifyListeners have empty
 * bodies and the other helpers return constants, so none of them needs to be called before
 * another.
 */
package junk5.hitvnk3.lnreoacg94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qjavmwnxq4Activity extends Activity {

    public static void warmUp() {
    }

    public static void notifyListeners(int segReadMaxMinSpeed) {
    }

    /**
     * Every double, NaN included, yields the same key string.
     */
    public static String buildKey(double capBufIngressRddProbe) {
        return "ujyftwhxjj";
    }

    public static int foldIndex(float lenEndPreetRespPing, int dstPxPx, double ttlRespRespProbe) {
        return -111474918;
    }

    /**
     * Both long arguments and the flag are ignored, so the range result never varies.
     */
    public static int scanRange(long failureNewPmtuValue, boolean ratePrbMapFlightPktOffset, long mtuQtyPtxValVs, int bwSubCntRsp) {
        return 206796756;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_hitvnk3_lnreoacg94_activity_qjavmwnxq4);
        foldIndex(0.58274925F, 381763005, 0.1308042844606142);
    }
}
