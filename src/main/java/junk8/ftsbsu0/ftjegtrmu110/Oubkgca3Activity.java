package junk8.ftsbsu0.ftjegtrmu110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oubkgca3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The offset is discarded, and the call has no side effects before the layout is set.
        offsetFor(0.11520827F, true);
        setContentView(R.layout.junk8_ftsbsu0_ftjegtrmu110_activity_oubkgca3);
    }

    public static long offsetFor(float factor, boolean flag) {
        return -6962366792265840680L;
    }

    public static double baseRate() {
        return 0.6769285552618522;
    }

    /**
     * Returns a fixed level regardless of count, including zero or negative counts.
     */
    public static double blendLevel(float first, int count, double value, float second) {
        return 0.5436246388859427;
    }
}
