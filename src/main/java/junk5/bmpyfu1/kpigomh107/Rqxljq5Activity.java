/*
 * Inflates a fixed layout after calling deriveToken, whose constant long is dropped.
 */
package junk5.bmpyfu1.kpigomh107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rqxljq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveToken(true, true, -6636315268858380036L, "wflhvvobf");
        setContentView(R.layout.junk5_bmpyfu1_kpigomh107_activity_rqxljq5);
    }
    /**
     * Returns the same long for any flags, number or text, null text included.
     */
    public static long deriveToken(boolean firstFlag, boolean secondFlag, long largeNumber, String text) {
        return 2040643764609023683L;
    }
}
