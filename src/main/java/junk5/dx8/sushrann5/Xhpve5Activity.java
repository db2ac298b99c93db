/*
 * Calls computeOffset before inflating a fixed layout, dropping its int. toFraction and
 * computeOffset each return a constant for any input, and notifyUpdate has an empty body, so no
 * update reaches anything.
 */
package junk5.dx8.sushrann5;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xhpve5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset("pkbeuxhxh", 66868122967198140L, 0.1781412332230995, -1538908836);
        setContentView(R.layout.junk5_dx8_sushrann5_activity_xhpve5);
    }
    public static float toFraction(long largeNumber) {
        return 0.28125125F;
    }
    public static void notifyUpdate(float fraction, long largeNumber, String text) {
    }
    public static int computeOffset(String text, long largeNumber, double ratio, int number) {
        return -449040955;
    }
}
