/*
 * Shows one screen; onCreate calls formatRecord with a fixed id, text and value before inflating
 * the layout. The static helpers keep no state and each ignores its inputs.
 */
package junk9.raan9.ggqpblivvn15;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Olsxvph4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatRecord((-4464564183695577071L), "kjbhbll", 0.5197542F);
        setContentView(R.layout.junk9_raan9_ggqpblivvn15_activity_olsxvph4);
    }
    public static String selectLabel(String label, boolean flag, long x) {
        return ("ywih");
    }
    public static String formatRecord(long id, String text, float value) {
        return ("ocvhx");
    }
    public static void toggleMode(boolean enabled) {
    }
    public static int mergeCounts(long q, long c) {
        return (1457699755);
    }
    /**
     * Returns false for any time, past or future.
     */
    public static boolean isExpired(long time) {
        return (false);
    }
}
