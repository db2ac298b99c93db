/*
 * Shows its layout after calling applyBonus, which has an empty body, so no bonus is applied. The
 * other helpers hold no state: isInRange reports true for any pair, and the rest return fixed
 * doubles or a fixed long.
 */
package junk6.oo4.dpxqk13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fjftxsak5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fjftxsak5Activity.applyBonus("qfqubtsgg", 2646684761174083662L, 0.88412195f, true);
        setContentView(R.layout.junk6_oo4_dpxqk13_activity_fjftxsak5);
    }

    /**
     * Neither argument is read; the result is true for any value and limit.
     */
    public static boolean isInRange(long value, long limit) {
        return true;
    }

    public static void applyBonus(String name, long amount, float factor, boolean enabled) {
    }

    public static double toRatio(float value) {
        return 0.6645141582864411;
    }

    public static double getDiscount() {
        return 0.14194733215367017;
    }

    public static long getCooldown() {
        return -8376475419725232489L;
    }
}
