/*
 * Sets one fixed layout on creation after calling readRatio, which returns a constant float.
 * recordTrace accepts four values and does nothing with them.
 */
package junk5.gjptfn0.tufwvgpunextmr96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gjptgto1Activity extends Activity {

    public static float readRatio() {
        return 0.4573915F;
    }

    public static void recordTrace(long fetchSubEx, double rspTaskId, String needRetry, long ptRxCache) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readRatio();
        setContentView(R.layout.junk5_gjptfn0_tufwvgpunextmr96_activity_gjptgto1);
    }
}
