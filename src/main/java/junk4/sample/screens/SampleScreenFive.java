/*
 * Shows a single fixed layout. The three static helpers return constants regardless of input, and
 * onCreate calls computeOffset before setContentView.
 */
package junk4.sample.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SampleScreenFive extends Activity {
    /**
     * Returns the same float for every set of arguments, and no arithmetic is done on offset,
     * delta, base or size.
     */
    public static float computeOffset(long offset, int delta, double base, long size) {
        return 0.51342833f;
    }

    public static float measureDelay() {
        return 0.30921215f;
    }

    public static double estimateWeight(long id, double threshold) {
        return 0.8928148719123113;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(7676313299385773386L, 1692219970, 0.21609780974269943, -2166703834348964174L);
        setContentView(R.layout.junk4_xtlxcm6_toqrwdolrhkmxb26_activity_pfwwocsv4);
    }
}
