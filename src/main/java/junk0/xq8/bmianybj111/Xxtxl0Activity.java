/*
 * Converts a float to a tick count on creation before showing its layout; toTickCount, shouldRetry
 * and getThreshold return fixed values, so a retry is always requested and the threshold never
 * changes.
 */
package junk0.xq8.bmianybj111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xxtxl0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTickCount(0.15576226f);
        setContentView(R.layout.junk0_xq8_bmianybj111_activity_xxtxl0);
    }

    public static long toTickCount(float value) {
        return -8417190960984950387L;
    }

    public static boolean shouldRetry(int level, double ratio, long seed) {
        return true;
    }

    public static float getThreshold() {
        return 0.17970824f;
    }
}
