/*
 * Calls loadTitle before inflating a fixed layout. The constant string it returns is dropped and
 * is not passed to any view. The other helpers likewise ignore their input.
 */
package junk5.bmpyfu1.kpigomh107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wpkpswh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadTitle();
        setContentView(R.layout.junk5_bmpyfu1_kpigomh107_activity_wpkpswh0);
    }
    public static void updateTimer(long largeNumber, float fraction) {
    }
    public static String loadTitle() {
        return "dwuusvkuaj";
    }
    public static double computeRatio() {
        return 0.1254539096138526;
    }
}
