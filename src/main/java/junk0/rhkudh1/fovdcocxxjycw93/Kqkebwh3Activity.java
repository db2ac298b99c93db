/*
 * Sets the layout and afterwards calls levelOfTrough, dropping its fixed double. drainTrough and
 * refillTrough have empty bodies, isTroughFull always returns true, and flowOfTrough returns a
 * constant, so no helper reads or changes shared state.
 */
package junk0.rhkudh1.fovdcocxxjycw93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kqkebwh3Activity extends Activity {

    public static void drainTrough(long a) {

    }

    public static boolean isTroughFull() {
        return true;
    }

    public static float flowOfTrough(float flag, boolean height, float width, String count) {
        return .30529553F;
    }

    public static double levelOfTrough(float height, boolean value, int flag, String count) {
        return .8907359513896125;
    }

    public static void refillTrough(int tag, String width) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_rhkudh1_fovdcocxxjycw93_activity_kqkebwh3);
        levelOfTrough(.84110427F,true,2021807009,"ywbmo");
    }
}
