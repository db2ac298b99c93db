/*
 * A screen that calls computeTimestamp with literal arguments and discards the fixed value it
 * returns before inflating its layout.
 */
package junk0.detail.panels;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TimestampActivity extends Activity {

    /**
     * No argument is read; every call gives the same long.
     */
    public static long computeTimestamp(int index, String label, int id, float scale) {
        return 4106172012025014382L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimestamp(-1503914916, "xgurgvn", 1103609738, 0.14163983F);
        setContentView(R.layout.junk0_axky4_arblfmgbqmfo73_activity_dgfcdvwim2);
    }
}
