/*
 * Calls computeBoost on creation and then sets its layout; computeBoost returns one fixed float
 * without combining base and factor. logStat and setMuted have empty bodies, so no muted flag or
 * statistics are kept between calls.
 */
package junk6.oo4.dpxqk13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lyxjis2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lyxjis2Activity.computeBoost("lnsmbi", true, 0.3212742232663861D, 0.8011649f);
        setContentView(R.layout.junk6_oo4_dpxqk13_activity_lyxjis2);
    }

    public static float computeBoost(String name, boolean enabled, double base, float factor) {
        return 0.18768775f;
    }

    public static void logStat(String name, int count, int total, long time) {
    }

    /**
     * id, value and prefix are not used, so the label never contains the prefix.
     */
    public static String labelFor(long id, float value, String prefix) {
        return "lcbfodbx";
    }

    public static void setMuted(boolean muted) {
    }
}
