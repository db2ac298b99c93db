/*
 * Shows one screen; onCreate calls readCount, which returns a fixed negative int, then inflates
 * the layout, and derivePressure returns a fixed float regardless of its time, value and count.
 */
package junk9.nw9.ckvowbon77;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hbggfw2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCount();
        setContentView(R.layout.junk9_nw9_ckvowbon77_activity_hbggfw2);
    }
    public static int readCount() {
        return ((-508628724));
    }
    public static float derivePressure(long time, double value, int count) {
        return ((0.5736115F));
    }
}
