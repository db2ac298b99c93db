/*
 * Activity that calls ratioFromTime before inflating its layout, discarding the float. The five
 * static helpers keep no fields and each returns a literal constant, so none depends on another or
 * on call order.
 */
package junk7.qkevx4.xicxgmbpgvug39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jdvws3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFromTime(1285365849803049616L);
        setContentView(R.layout.junk7_qkevx4_xicxgmbpgvug39_activity_jdvws3);
    }

    public static long baseTimestamp() {
        return 2221488686691993125L;
    }

    /**
     * The times argument does not affect the result.
     */
    public static float ratioFromTime(long times) {
        return 0.34107262f;
    }

    public static double scoreEntry(boolean reset, int count, String label, String text) {
        return 0.35902199880137964;
    }

    public static int defaultCount() {
        return -232436622;
    }

    public static double sampleRate(String label, int level, double factor) {
        return 0.3854136804591851;
    }
}
