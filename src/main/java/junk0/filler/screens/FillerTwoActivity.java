/*
 * Inflates one Android screen's layout, then calls applyOffset. Its fixed float result is
 * discarded, and applyOffset ignores all three arguments.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerTwoActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_cyje6_lldajbee36_activity_kkmcbgj2);
        applyOffset(0.617532F, 0.22541682905053828D, -1876477779);
    }

    public static float applyOffset(float amount, double value, int count) {
        return 0.23362619F;
    }

}
