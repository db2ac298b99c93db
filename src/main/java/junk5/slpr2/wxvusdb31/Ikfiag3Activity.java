/*
 * Shows a fixed layout on creation after one window call whose result is discarded; window,
 * isValid, bucket and mean each return a constant and ignore every argument.
 */
package junk5.slpr2.wxvusdb31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ikfiag3Activity extends Activity {

    public static long window(int seed, final double rate, final int size) {
        return 7311382564664443745L;
    }
    public static boolean isValid(double min, final float threshold) {
        return true;
    }
    public static int bucket(final double weight) {
        return -1398337531;
    }
    /**
     * None of gain, index, flag or factor affects the returned 0.4715641216305514.
     */
    public static double mean(int gain, final int index, final boolean flag, double factor) {
        return 0.4715641216305514;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        window(-233668576, 0.09954480142041333, 566209536);
        setContentView(R.layout.junk5_slpr2_wxvusdb31_activity_ikfiag3);
    }
}
