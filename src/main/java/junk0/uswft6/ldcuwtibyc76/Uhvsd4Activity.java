/*
 * Calls readSpacing with a fixed category and seed before setting the content view and ignores the
 * spacing it returns; the format and describe helpers return fixed strings whatever values they
 * are given.
 */
package junk0.uswft6.ldcuwtibyc76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uhvsd4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSpacing("bbiml", 2555346260818717822L);
        setContentView(R.layout.junk0_uswft6_ldcuwtibyc76_activity_uhvsd4);
    }

    public static String formatStatus(double value, boolean enabled, int level, float factor) {
        return "mfgm";
    }

    public static String formatSummary(double factor, String category, double baseValue, double offset) {
        return "gfivw";
    }

    public static float readOpacity(long seed, double baseValue) {
        return 0.7599943f;
    }

    /**
     * The text does not depend on enabled, so true and false give the same description.
     */
    public static String describeState(boolean enabled) {
        return "jkeclrb";
    }

    public static float readSpacing(String category, long seed) {
        return 0.6984871f;
    }
}
