/*
 * Sets a fixed layout on creation after first calling applyHint, whose body is empty. The other
 * helpers return constants and are independent of one another.
 */
package junk5.gksts2.icrqgkpp68;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fslnentwg0Activity extends Activity {

    /**
     * Returns the same string for any title, null included, because the parameter is never read.
     */
    public static String formatTitle(String poolEnumRspCldcnt) {
        return "hmyta";
    }

    public static int compareLabels(String traceCntScanCurKey, String applyCntGrabMethod) {
        return 1343509015;
    }

    public static float readThreshold() {
        return 0.65804327F;
    }

    public static void applyHint(float modeGrabTgtPreset, String phaseTaskValueMergeUpdate, int stageRsizeNoneBuildQty) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyHint(0.5758171F, "fwnednxn", 2067044782);
        setContentView(R.layout.junk5_gksts2_icrqgkpp68_activity_fslnentwg0);
    }
}
