/*
 * Sets a fixed layout on creation after calling checkToken. checkToken answers false for every set
 * of arguments, so no token string passes it, null included.
 */
package junk5.gjptfn0.tufwvgpunextmr96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Odeyxmn4Activity extends Activity {

    public static boolean checkToken(long userEnumSubPdiffStartVsPrb, float flagSpeedDstDiff, String poolPresetRrRttNodeVsDrp) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkToken(-6046461769797874740L, 0.16336364F, "pjaca");
        setContentView(R.layout.junk5_gjptfn0_tufwvgpunextmr96_activity_odeyxmn4);
    }
}
