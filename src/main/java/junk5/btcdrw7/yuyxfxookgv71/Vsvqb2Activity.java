/*
 * Calls normalizeLevel before inflating a fixed layout and drops its result. Each of the three
 * helpers ignores its inputs and returns a constant, so normalizeLevel gives the same float for
 * any fraction, including NaN.
 */
package junk5.btcdrw7.yuyxfxookgv71;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vsvqb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeLevel(0.42430872F);
        setContentView(R.layout.junk5_btcdrw7_yuyxfxookgv71_activity_vsvqb2);
    }
    public static String describeState(double ratio, long largeNumber, boolean flag) {
        return "dnssfbkro";
    }
    public static boolean isReachable(double ratio, float fraction, int number) {
        return true;
    }
    public static float normalizeLevel(float fraction) {
        return 0.93364155F;
    }
}
