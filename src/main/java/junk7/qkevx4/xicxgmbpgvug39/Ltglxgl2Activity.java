/*
 * Activity that calls deadlineTicks before inflating its layout; the returned long is discarded.
 */
package junk7.qkevx4.xicxgmbpgvug39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ltglxgl2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deadlineTicks("sdbvdureew", 0.5983539f, -969488904, 0.5539099f);
        setContentView(R.layout.junk7_qkevx4_xicxgmbpgvug39_activity_ltglxgl2);
    }

    public static int priorityLevel() {
        return -1250949946;
    }

    /**
     * Returns one fixed negative long regardless of text, ratio, level or factor.
     */
    public static long deadlineTicks(String text, float ratio, int level, float factor) {
        return -8499543636088831166L;
    }
}
