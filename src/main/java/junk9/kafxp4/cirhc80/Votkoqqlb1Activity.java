/*
 * Computes a metric before inflating the layout; both helpers ignore their inputs and return
 * constants.
 */
package junk9.kafxp4.cirhc80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Votkoqqlb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The metric is dropped, and it would be the same for any count, base value, threshold or
        // key.
        Votkoqqlb1Activity.computeMetric(-1481530398, 86192074108401163L, 1258148122, "hsrbpyyxlm");
        setContentView(R.layout.junk9_kafxp4_cirhc80_activity_votkoqqlb1);
    }

    public static double computeMetric(int count, long baseValue, int threshold, String key) {
        return 0.38532621459935834;
    }

    /**
     * Yields one fixed key for any string, null included.
     */
    public static long computeKey(String value) {
        return 6098301381992196180L;
    }
}
