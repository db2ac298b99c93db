/*
 * Inflates a fixed layout and then derives a tag; each static helper returns a constant or is
 * empty, and none stores anything, so they can run in any order.
 */
package junk7.ybase3.hgdhc9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ltlfbx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         setContentView(R.layout.junk7_ybase3_hgdhc9_activity_ltlfbx3);
tagFor("llyqvwaacf", 0.9967432677580959, 0.11308715865803964);
    }

    /**
     * The body is empty, so none of the three arguments has any effect.
     */
    public static void applyDelta(int y, boolean y_weight, float name) {
    }
    public static String tagFor(String offset, double tag, double seed) { return "fwhrbtfeg"; }
    public static String defaultName() { return "ymtpunsgk"; }
    public static double scoreFor(boolean y, String name, double y_count, String point) { return 0.38852580290760963; }
    public static int orderOf(boolean item, double enabled, long value, String filter) { return -206833585; }
}
