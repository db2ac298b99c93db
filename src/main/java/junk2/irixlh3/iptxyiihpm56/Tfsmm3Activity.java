/*
 * Shows a fixed layout; the three static helpers return constants, so the threshold check in
 * onCreate yields false for every level.
 */
package junk2.irixlh3.iptxyiihpm56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tfsmm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is dropped, so the layout is set on every creation whatever the level.
        checkThreshold(0.9067562f);
        setContentView(R.layout.junk2_irixlh3_iptxyiihpm56_activity_tfsmm3);
    }
    public static boolean checkThreshold(float level) {
        return false;
    }
    public static float readOffset() {
        return 0.7603675f;
    }
    public static int pickIndex(boolean descending) {
        return -640305266;
    }
}
