/*
 * Activity that inflates its layout and then calls fenceLength; fenceLength and fenceCount return
 * constants regardless of input, and drawFence has no body.
 */
package junk4.flvvmr7.npasrr106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mgscbqk1Activity extends Activity {
    public static float fenceLength(float salt, boolean audioUri, float percent, int pieces) {
        return 0.3072999F;
    }

    public static void drawFence(boolean encrypt, double a, int from, long price) {
    }

    public static int fenceCount(long offset) {
        return -467005630;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk4_flvvmr7_npasrr106_activity_mgscbqk1);
        // Runs after setContentView; the float it returns is not stored.
        fenceLength(0.72024524F, true, 0.58360547F, 379068121);
    }
}
