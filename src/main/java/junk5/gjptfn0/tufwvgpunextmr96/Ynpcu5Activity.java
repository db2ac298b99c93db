/*
 * Sets a fixed layout on creation and then calls mixLevels. mixLevels returns a constant double
 * whatever its float, long and two int arguments are.
 */
package junk5.gjptfn0.tufwvgpunextmr96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ynpcu5Activity extends Activity {

    public static double mixLevels(float ms2ApplyCldcnt, long pmetaHandle, int pingEvalExHdrNodeIdToRem, int targetToClampSeedMsUri) {
        return 0.8806822355040375;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_gjptfn0_tufwvgpunextmr96_activity_ynpcu5);
        // mixLevels reads no state, so placing it after setContentView has no bearing on the
        // layout.
        mixLevels(0.73175573F, 6372016347375682299L, -80815341, 1442422281);
    }
}
