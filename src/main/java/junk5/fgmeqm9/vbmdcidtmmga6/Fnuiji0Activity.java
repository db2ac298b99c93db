/*
 * Screen that picks a priority from a local flag and int before setting its layout. The four
 * static helpers touch no shared state; three return a constant for any input and flushBuffer does
 * nothing.
 */
package junk5.fgmeqm9.vbmdcidtmmga6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fnuiji0Activity extends Activity {

    public static double sampleDensity(int value, boolean flag) {
        return 0.17575120099807207;
    }
    
    public static long deriveSalt(float ratio, long time, double factor) {
        return -4546975989391829919L;
    }
    
    /**
     * Flag and value don't influence the result.
     */
    public static int selectPriority(boolean flag, int value) {
        return 239316709;
    }
    
    /**
     * No buffer or field is touched, so any force, size or rotate value has the same empty effect.
     */
    public static void flushBuffer(boolean force, long size, boolean rotate) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int value = 795976035;

        boolean flag = true;
        selectPriority(flag, value);
        setContentView(R.layout.junk5_fgmeqm9_vbmdcidtmmga6_activity_fnuiji0);
    }
}
