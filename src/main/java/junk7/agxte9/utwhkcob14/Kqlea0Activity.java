/*
 * Displays a fixed layout on creation; its static helpers return constants or do nothing, so their
 * arguments never affect any result.
 */
package junk7.agxte9.utwhkcob14;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kqlea0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, but measureDelta ignores its inputs and its result is
        // dropped, so the order has no visible effect.
        measureDelta(-5196209909190607573L, 2780073042016616921L);
        setContentView(R.layout.junk7_agxte9_utwhkcob14_activity_kqlea0);
    }
    public static void applyConfig(int retries, float weight, boolean flag) {
    }
    public static double measureDelta(long start, long end) {
        return 0.4844074352534631;
    }
    public static long readTimestamp(float scale, String prefix) {
        return -2612613991757299029L;
    }
}
