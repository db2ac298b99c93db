/*
 * Calls readSpan with two fixed ints, drops the long it returns, and inflates the layout.
 */
package junk0.svmqi6.ruqkipkpaq32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xusrt3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSpan(-130712496, 227135987);
        setContentView(R.layout.junk0_svmqi6_ruqkipkpaq32_activity_xusrt3);
    }

    /**
     * Neither argument is read, so the span is the same for every pair.
     */
    public static long readSpan(int value1, int value2) {
        return 2636843212040378817L;
    }
}
