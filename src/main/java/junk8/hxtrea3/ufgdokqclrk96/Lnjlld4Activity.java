package junk8.hxtrea3.ufgdokqclrk96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lnjlld4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The rate is discarded, so the seed and factor passed here affect nothing.
        sampleRate(0.5198677F, -5308307603840811844L);
        setContentView(R.layout.junk8_hxtrea3_ufgdokqclrk96_activity_lnjlld4);
    }

    /**
     * Returns a fixed delay, and both flags and the factor are ignored.
     */
    public static long delayFor(float factor, boolean first, boolean second) {
        return 7480972889555557563L;
    }

    public static double sampleRate(float factor, long seed) {
        return 0.2770865650888933;
    }

    public static double gainFor(double first, float factor, double second) {
        return 0.39652561618112814;
    }
}
