package junk8.ftsbsu0.ftjegtrmu110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fvimulad4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is ignored, and isEnabled returns true whatever value or flag it gets.
        isEnabled(0.690042530047776, false);
        setContentView(R.layout.junk8_ftsbsu0_ftjegtrmu110_activity_fvimulad4);
    }

    public static boolean isEnabled(double value, boolean flag) {
        return true;
    }

    /**
     * Returns a fixed ratio, so a zero first or second never causes a division.
     */
    public static float ratioFor(int first, float factor, int second) {
        return 0.64163506F;
    }

    public static void flushQueue() {
    }
}
