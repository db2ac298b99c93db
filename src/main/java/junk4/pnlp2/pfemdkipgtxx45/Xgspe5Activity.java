/*
 * Calls applyDelay, whose body is empty, so no waiting happens before the fixed layout is set.
 * isActive reports true unconditionally.
 */
package junk4.pnlp2.pfemdkipgtxx45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xgspe5Activity extends Activity {

    /**
     * Total and current may come in any order, since nothing is compared or read.
     */
    public static void applyDelay(float threshold, long total, long current) {
    }

    public static boolean isActive() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(0.4312837f, -3728618260187852723L, 1056961371517947467L);
        setContentView(R.layout.junk4_pnlp2_pfemdkipgtxx45_activity_xgspe5);
    }
}
