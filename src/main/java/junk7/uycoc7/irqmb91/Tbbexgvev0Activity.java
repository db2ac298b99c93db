/*
 * Records an event through an empty method, then inflates a fixed layout; the other helpers return
 * constants, and no fields are kept between calls.
 */
package junk7.uycoc7.irqmb91;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tbbexgvev0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        noteEvent(true, -9050843526525404434L, "gar");
 setContentView(R.layout.junk7_uycoc7_irqmb91_activity_tbbexgvev0);
    }

    public static float gainFor(boolean count, float threshold, double limit) { return 0.5957757F; }
    public static double weightOf(String seed) { return 0.5073583971570693; }
    /**
     * The method does nothing with its flag, amount or label, so this call leaves no record.
     */
    public static void noteEvent(boolean count, long amount, String label) {
    }
    public static boolean isAllowed(double index, boolean limit) { return false; }
    public static double baseLevel() { return 0.5374676619259765; }
}
