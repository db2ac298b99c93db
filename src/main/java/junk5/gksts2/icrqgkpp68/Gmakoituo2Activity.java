/*
 * Sets a fixed layout on creation after calling computeStamp. computeStamp returns one negative
 * long constant whatever its two doubles and string are.
 */
package junk5.gksts2.icrqgkpp68;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gmakoituo2Activity extends Activity {

    /**
     * Accepts a null or empty string without any change in result.
     */
    public static long computeStamp(double updateQtyStageVsCurRespSpeed, double writeLwEarliestEval, String retrySlicePostMinLts) {
        return -5817875630128544435L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeStamp(0.766557193359864, 0.3988918829220576, "hbuhkicne");
        setContentView(R.layout.junk5_gksts2_icrqgkpp68_activity_gmakoituo2);
    }
}
