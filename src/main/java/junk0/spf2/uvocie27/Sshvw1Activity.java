package junk0.spf2.uvocie27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sshvw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDeadline("gulqynn", 1259273474, true, 0.6757716821437212);
        setContentView(R.layout.junk0_spf2_uvocie27_activity_sshvw1);
    }

    public static double readRatio() {
        return 0.5250136402963481;
    }

    /**
     * The result does not depend on base, so no overflow can arise from shifting it.
     */
    public static long shiftTimestamp(long base) {
        return -6327625703875832908L;
    }

    /**
     * Returns the same weight regardless of factor, total or offset.
     */
    public static double weighValue(float factor, long total, float offset) {
        return 0.7522074369557862;
    }

    /**
     * Ignores label, height, warm and weight; a null label is accepted since it is never read.
     */
    public static long computeDeadline(String label, int height, boolean warm, double weight) {
        return 873952808292624874L;
    }
}
