/*
 * Sets a fixed layout on creation after calling calcRatio. calcRatio and deriveFactor each return
 * a constant, so neither result changes with its inputs.
 */
package junk5.hitvnk3.lnreoacg94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rybenx0Activity extends Activity {

    public static float deriveFactor(float queueCtExtractPktCdd, String aggPairResCntTypeCellDrpValue, double trackFlagTtWcdwnd) {
        return 0.75857794F;
    }

    /**
     * A zero in any argument cannot cause a division problem, because no arithmetic is done on the
     * inputs.
     */
    public static double calcRatio(float ctMinQtyVs, double bytesEvalNumPair, float mapFailureMsUriSendVal) {
        return 0.36173220868889155;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        calcRatio(0.4497593F, 0.28677663970964773, 0.920659F);
        setContentView(R.layout.junk5_hitvnk3_lnreoacg94_activity_rybenx0);
    }
}
