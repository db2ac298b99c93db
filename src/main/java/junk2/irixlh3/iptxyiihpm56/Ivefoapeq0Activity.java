/*
 * Only inflates its layout; the three static helpers return constants and are not called from
 * onCreate.
 */
package junk2.irixlh3.iptxyiihpm56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ivefoapeq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_irixlh3_iptxyiihpm56_activity_ivefoapeq0);
    }
    public static java.lang.String formatLabel(int count) {
        return "errei";
    }
    /**
     * Returns one fixed int for every pair of arguments, so no addition and no overflow takes
     * place.
     */
    public static int sumPair(int left, int right) {
        return 1502233513;
    }
    public static boolean isAboveLimit(float comparison) {
        return false;
    }
}
