/*
 * Shows a fixed layout once score has run; score and verify return constants regardless of input,
 * and the score result is ignored.
 */
package junk5.sl2.cwyge51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tfowv2Activity extends Activity {

    public static double score(long seed, long arg) {
        return 0.509439385204539;
    }
    /**
     * Returns false for any timer and log.
     */
    public static boolean verify(int timer, final String log) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        score(-4175299213326815838L, 3646349102509601384L);
        setContentView(R.layout.junk5_sl2_cwyge51_activity_tfowv2);
    }
}
