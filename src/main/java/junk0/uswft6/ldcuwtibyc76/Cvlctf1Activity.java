/*
 * Builds a key with buildKey, drops it, and then inflates the layout; both helpers ignore their
 * arguments.
 */
package junk0.uswft6.ldcuwtibyc76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cvlctf1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey("pjhvsgq", false);
        setContentView(R.layout.junk0_uswft6_ldcuwtibyc76_activity_cvlctf1);
    }

    /**
     * False for every flag and seed.
     */
    public static boolean checkAllowed(boolean enabled, long seed) {
        return false;
    }

    public static String buildKey(String label, boolean enabled) {
        return "unkpjvpnf";
    }
}
