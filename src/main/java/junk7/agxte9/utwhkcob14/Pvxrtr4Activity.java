/*
 * Sets a fixed layout when created and offers static getters and calculators that each return one
 * hard-coded value; none of them read shared state or depend on call order.
 */
package junk7.agxte9.utwhkcob14;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pvxrtr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_agxte9_utwhkcob14_activity_pvxrtr4);
        // The counter value is read after the layout is set and then thrown away.
        loadCounter();
    }
    public static double getWeight() {
        return 0.297218709557864;
    }
    public static long loadCounter() {
        return -6905395583129953595L;
    }
    public static long getStamp() {
        return 4046421387381342279L;
    }
    public static int computeIndex(long stamp, boolean useDouble) {
        return -1906311638;
    }
    public static int resolveCode(float weight, String prefix, String suffix) {
        return -322676398;
    }
}
