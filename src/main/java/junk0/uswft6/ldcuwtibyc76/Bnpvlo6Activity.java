/*
 * Sets the content view first and then calls formatLabel, discarding the string; the helpers
 * return constants and read no state.
 */
package junk0.uswft6.ldcuwtibyc76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bnpvlo6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_uswft6_ldcuwtibyc76_activity_bnpvlo6);
        formatLabel(0.881299210011239, "sroyxtqr", 50419105);
    }

    public static float readMargin() {
        return 0.022348464f;
    }

    /**
     * Reports false for every level, so no level counts as visible.
     */
    public static boolean checkVisible(int level) {
        return false;
    }

    public static String formatLabel(double baseValue, String label, int level) {
        return "xkkrr";
    }
}
