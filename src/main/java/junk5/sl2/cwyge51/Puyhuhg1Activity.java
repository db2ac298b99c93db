/*
 * Sets a fixed layout on creation; mix, hash, enabled and seed each return a constant that ignores
 * the arguments, and the result of the one mix call is dropped.
 */
package junk5.sl2.cwyge51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Puyhuhg1Activity extends Activity {

    public static int mix(int level, long step) {
        return 1068337824;
    }
    public static int hash(long level) {
        return 1781146010;
    }
    /**
     * Returns false for every hash value.
     */
    public static boolean enabled(int hash) {
        return false;
    }
    public static long seed(boolean older) {
        return -4421744201085250552L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mix(-594539868, -8185261396243736282L);
        setContentView(R.layout.junk5_sl2_cwyge51_activity_puyhuhg1);
    }
}
