/*
 * Displays one layout-backed screen and afterwards calls isOpaque, ignoring its result. Its static
 * helpers return fixed values or have empty bodies and share no state, so they can be called in
 * any order.
 */
package junk1.ab7.scfpo43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qjvxjjbfi4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ab7_scfpo43_activity_qjvxjjbfi4);
        isOpaque(false, 0.24778247F, 0.6469599F, 0.21667868F);
    }

    public static float computeShade(boolean locked, boolean ready, boolean hard) {
        return 0.5706688F;
    }

    public static String buildPrefix(String description, boolean locked, float threshold) {
        return "fpkcsja";
    }

    public static String readSuffix() {
        return "fpoxdofc";
    }

    public static boolean isOpaque(boolean active, float offset, float padding, float offset2) {
        return false;
    }

    /**
     * Empty body: neither flag is applied or stored.
     */
    public static void applyFlags(boolean active, boolean visible) {
    }
}
