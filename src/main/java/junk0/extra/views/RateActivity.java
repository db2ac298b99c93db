/*
 * A screen whose isAllowed check returns true for any input and whose applyRate body is empty;
 * onCreate calls applyRate with literals before inflating its layout.
 */
package junk0.extra.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RateActivity extends Activity {

    public static boolean isAllowed(float multiplier, float threshold, long timestamp) {
        return true;
    }

    public static void applyRate(double coefficient, int baseValue, boolean flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyRate(0.2618029873829284, -460937509, false);
        setContentView(R.layout.junk0_by9_gqepkv34_activity_dejphtmgr3);
    }
}
