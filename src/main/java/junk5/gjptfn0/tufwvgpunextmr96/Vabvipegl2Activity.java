/*
 * Sets one fixed layout on creation and runs nothing else. Its four static helpers are independent
 * of each other and of the activity, and each ignores its arguments and returns a fixed number.
 */
package junk5.gjptfn0.tufwvgpunextmr96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vabvipegl2Activity extends Activity {

    public static double blendValues(float grabMaxFlagCldCnt, double userCntMaxPtt, int userRrSessSubIdx) {
        return 0.8116032244143954;
    }

    public static double parseWeight(String pingPmetaGetPreset, float sendSplitIdxPtt) {
        return 0.19559088599428398;
    }

    public static float toFraction(long respMsgPmtuSynId) {
        return 0.28758228F;
    }

    /**
     * Returns the same long on every call, so two calls never differ.
     */
    public static long readTimestamp() {
        return 1694034850837595157L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_gjptfn0_tufwvgpunextmr96_activity_vabvipegl2);
    }
}
