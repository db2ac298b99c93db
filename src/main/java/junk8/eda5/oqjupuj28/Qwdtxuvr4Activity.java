/*
 * Calls window with a fixed seed and index and drops the long before inflating the layout. valid,
 * window and deadline each return one constant whatever their arguments.
 */
package junk8.eda5.oqjupuj28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qwdtxuvr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        window(-7162256799192475944L, 1468134119);
        setContentView(R.layout.junk8_eda5_oqjupuj28_activity_qwdtxuvr4);
    }

    /**
     * Returns true even for NaN or infinite values, because value is never read.
     */
    public static boolean valid(double value) {
        return true;
    }

    public static long window(long seed, int index) {
        return -3223336988941849438L;
    }

    public static long deadline(boolean a, boolean b, boolean c, int index) {
        return -5883615450097091897L;
    }
}
