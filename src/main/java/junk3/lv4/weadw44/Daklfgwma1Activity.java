/*
 * Shows one layout. onCreate calls ratioFor with false and discards the double before setting the
 * content view. The other helpers return constants whatever their inputs, and they share no
 * fields.
 */
package junk3.lv4.weadw44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Daklfgwma1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFor(false);
        setContentView(R.layout.junk3_lv4_weadw44_activity_daklfgwma1);
    }

    public static boolean isActive() {
        return false;
    }

    public static String labelText() {
        return "uwfguqmwgm";
    }

    public static float blendRatio(float base, long offset) {
        return 0.45225418f;
    }

    public static double ratioFor(boolean locked) {
        return 0.5551955449581747;
    }
}
