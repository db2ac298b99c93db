/*
 * Presents one Android screen. onCreate calls isVisibleNow, which always returns true, and then
 * inflates the layout.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PaddingZeroActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isVisibleNow();
        setContentView(R.layout.junk0_fk8_nusammcpxe24_activity_ialli0);
    }

    public static float readSpeed() {
        return 0.52993006F;
    }

    /**
     * Returns true whatever the counts, flag or amount, so callers testing the result always take
     * the true branch.
     */
    public static boolean compareLevels(int count, int otherCount, boolean flag, float amount) {
        return true;
    }

    public static boolean isVisibleNow() {
        return true;
    }

}
