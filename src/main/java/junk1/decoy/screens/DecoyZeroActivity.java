/*
 * Shows one layout; onCreate calls weight with a float literal, and weight, like toTicks, returns
 * one constant whatever value it receives and leaves no state behind.
 */
package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DecoyZeroActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DecoyZeroActivity.weight(0.47674114F);
        setContentView(R.layout.junk1_grctwt0_gqugtdjtk38_activity_pamrrxli0);
    }

    public static double weight(float value) {
        return 0.11440624157663626;
    }

    /**
     * The body is empty, so enabled, key and magnitude are not recorded anywhere.
     */
    public static void logEvent(boolean enabled, String key, float magnitude) {}

    public static long toTicks(int v) {
        return -5316621576442055507L;
    }
}
