/*
 * Shows one fixed layout when the activity is created. Its static helpers take arguments but never
 * read them, and each one either returns a constant or does nothing. onCreate calls computeScale
 * after the layout is set.
 */
package junk5.gjptfn0.tufwvgpunextmr96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dersgog0Activity extends Activity {

    /**
     * Returns the same int for every input, including a null or empty string.
     */
    public static int resolveCode(String queuePtAutoSetTrigger, boolean digit, double type, double contentToMetaPingPerWs) {
        return 590803112;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_gjptfn0_tufwvgpunextmr96_activity_dersgog0);
        computeScale(744844424, 193615908, true, -164364694);
    }

    public static void clearCache(int codeCodeVsMetaPingMs) {
    }

    public static double computeScale(int numEnginePostVsPrb, int ontRxCodeOnEtaTxId, boolean hasSendResponse, int tagPmetaExtractRsp) {
        return 0.019667463800350116;
    }

    public static void logEvent(String pathFetchUpdateVsTun, boolean needRetry) {
    }
}
