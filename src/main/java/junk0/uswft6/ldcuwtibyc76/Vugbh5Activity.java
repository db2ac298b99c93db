/*
 * Calls computeOffset with two fixed ints and a factor, discards the int, then inflates the
 * layout; the two check helpers answer true unconditionally.
 */
package junk0.uswft6.ldcuwtibyc76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vugbh5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(-920057248, 2015997024, 0.10810822f);
        setContentView(R.layout.junk0_uswft6_ldcuwtibyc76_activity_vugbh5);
    }

    public static boolean checkInRange(float value, long limit, double baseValue) {
        return true;
    }

    public static int computeOffset(int level, int limit, float factor) {
        return -2144848448;
    }

    /**
     * True even for two different strings or for nulls, since neither argument is compared.
     */
    public static boolean checkSame(String first, String second) {
        return true;
    }
}
