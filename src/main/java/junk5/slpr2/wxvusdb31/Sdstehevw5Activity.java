/*
 * Displays a fixed layout after calling slot, whose result is dropped; parseWeight, slot and
 * inRange each return a constant and ignore their arguments.
 */
package junk5.slpr2.wxvusdb31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sdstehevw5Activity extends Activity {

    public static float parseWeight(final String label) {
        return 0.7358501f;
    }
    public static int slot(final long start, final String name, int count, int weight) {
        return 733133958;
    }
    /**
     * Returns false for any flag, start and min, so no range is tested.
     */
    public static boolean inRange(final boolean flag, float start, float min) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        slot(-1771718448337552371L, "gflxnvu", -213005507, 331872326);
        setContentView(R.layout.junk5_slpr2_wxvusdb31_activity_sdstehevw5);
    }
}
