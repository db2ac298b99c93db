/*
 * An Android screen that sets its layout first and then calls getOffset, ignoring the long it
 * returns; every helper returns a constant whatever its arguments.
 */
package junk6.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class OffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ywbkqv7_prucgohbyo53_activity_nidjc6);
        getOffset(1817522, "atfxgxkg", "kkei", false);
    }

    public static long getOffset(int index, String name, String tag, boolean flag) {
        return -4573875769555118240L;
    }

    public static long getDuration(String name, long offset, float scale) {
        return 1972644300407959879L;
    }

    public static boolean isDone() {
        return false;
    }

    /**
     * The from and to bounds are not compared, so a window with from greater than to returns the
     * same value as any other.
     */
    public static long getWindow(float from, float to, String label, double limit) {
        return -3654947483693585389L;
    }

    public static int getMaxSize() {
        return 1461479182;
    }
}
