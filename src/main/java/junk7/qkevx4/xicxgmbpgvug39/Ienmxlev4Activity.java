/*
 * Activity that calls applyThreshold before inflating its layout; applyThreshold has an empty
 * body, so the reset flag and ratio passed to it change nothing.
 */
package junk7.qkevx4.xicxgmbpgvug39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ienmxlev4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyThreshold(true, 0.5471926f);
        setContentView(R.layout.junk7_qkevx4_xicxgmbpgvug39_activity_ienmxlev4);
    }

    public static void applyThreshold(boolean reset, float ratio) {
    }
}
