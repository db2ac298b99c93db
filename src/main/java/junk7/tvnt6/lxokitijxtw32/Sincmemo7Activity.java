/*
 * Runs a prefix check and then inflates a fixed layout; each static helper returns a constant or
 * does nothing, and there are no shared fields.
 */
package junk7.tvnt6.lxokitijxtw32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sincmemo7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         // hasPrefix returns true whatever string and float it receives, and the result is not
         // kept.
         hasPrefix("lrympvgxex", 0.28578866F);
setContentView(R.layout.junk7_tvnt6_lxokitijxtw32_activity_sincmemo7);
    }

    public static String joinTags(String name, double index, long offset, boolean limit) { return "yxandjdawv"; }
    public static boolean hasPrefix(String enabled, float flag) { return true; }
    public static int clampIndex(int label) { return -782211804; }
    public static void clearCache() {
    }
}
