/*
 * Shows one fixed layout after a total call; token, total and index return constants whatever
 * their arguments, and the total result is discarded.
 */
package junk5.sl2.cwyge51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Slnhgu4Activity extends Activity {

    public static String token(float index) {
        return "mtclmcrw";
    }
    /**
     * The flag, count and base arguments are all ignored, so the result is the same negative long.
     */
    public static long total(boolean flag, final double count, long base) {
        return -3013937004739327208L;
    }
    public static int index(double limit, final int step) {
        return -1173214817;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        total(false, 0.16345424131394837, -5577326512989875023L);
        setContentView(R.layout.junk5_sl2_cwyge51_activity_slnhgu4);
    }
}
