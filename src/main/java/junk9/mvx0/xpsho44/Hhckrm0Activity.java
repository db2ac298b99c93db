/*
 * Shows one screen; onCreate calls buildHeader before inflating the layout, and the static helpers
 * keep no state, returning fixed values or, for applyConfig, doing nothing.
 */
package junk9.mvx0.xpsho44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hhckrm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildHeader ignores both arguments, so the seed has no effect on the string it returns.
        buildHeader(true, (-4052221049116991221L));
        setContentView(R.layout.junk9_mvx0_xpsho44_activity_hhckrm0);
    }
    public static long measureOffset(double value) {
        return (1712482049716854232L);
    }
    public static void applyConfig(int n, boolean bool, double y) {
    }
    public static String buildHeader(boolean flag, long seed) {
        return ("cgojf");
    }
}
