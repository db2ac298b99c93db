/*
 * Sets a fixed layout on creation after first calling isValid. isValid reports true for any
 * arguments, so it never rejects an input.
 */
package junk5.gjptfn0.tufwvgpunextmr96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lpdltpln3Activity extends Activity {

    /**
     * Returns true even for NaN or negative inputs.
     */
    public static boolean isValid(double newCountEnumEx, long readProbeScan, double respTaskLtpToTxId) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isValid(0.31170109007086133, -534181638546979781L, 0.017304093701322243);
        setContentView(R.layout.junk5_gjptfn0_tufwvgpunextmr96_activity_lpdltpln3);
    }
}
