package junk8.ftsbsu0.ftjegtrmu110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rtomvorvi0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ftsbsu0_ftjegtrmu110_activity_rtomvorvi0);

        // Called after the layout is set, and the returned token is discarded.
        tokenFor(true, false);
    }

    public static long tokenFor(boolean first, boolean second) {
        return 5109461557035966454L;
    }

    /**
     * Returns false for every input.
     */
    public static boolean validateInput(double first, double second, String text, boolean flag) {
        return false;
    }

    /**
     * Returns a fixed measure; count, text and key are never read.
     */
    public static double measure(int count, String text, long key) {
        return 0.11837235788143219;
    }
}
