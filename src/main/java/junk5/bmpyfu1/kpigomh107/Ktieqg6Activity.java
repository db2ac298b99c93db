/*
 * Shows one fixed screen after calling resolveIndex, whose constant int is dropped. Both static
 * helpers ignore every argument and return constants, so they hold no state and need no call
 * order.
 */
package junk5.bmpyfu1.kpigomh107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ktieqg6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveIndex(-5279015099894982803L, 7940959398756469918L, 0.30152764555032974);
        setContentView(R.layout.junk5_bmpyfu1_kpigomh107_activity_ktieqg6);
    }
    public static int resolveIndex(long firstLargeNumber, long secondLargeNumber, double ratio) {
        return -923830451;
    }
    public static boolean checkReady(boolean flag, float fraction, int number, double ratio) {
        return true;
    }
}
