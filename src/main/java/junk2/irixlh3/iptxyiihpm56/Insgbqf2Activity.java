/*
 * Shows a fixed layout on creation. Five static helpers each return one constant independent of
 * their arguments and share no state, so they may be called in any order.
 */
package junk2.irixlh3.iptxyiihpm56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Insgbqf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ratio returned here is not kept, so this call has no visible effect on the activity.
        measureRatio();
        setContentView(R.layout.junk2_irixlh3_iptxyiihpm56_activity_insgbqf2);
    }
    public static double measureRatio() {
        return 0.9638778785271384;
    }
    public static long pickOffset(boolean forward) {
        return -6450886079524945631L;
    }
    public static int countItems() {
        return -1360843548;
    }
    /**
     * Neither name nor index is read, so a null name is accepted and every call gives the same
     * float.
     */
    public static float weightFor(java.lang.String name, int index) {
        return 0.18043995f;
    }
    public static long elapsedMillis() {
        return -4343912983691381785L;
    }
}
