/*
 * Computes a ratio before inflating a fixed layout; the four static helpers each return one
 * constant and share no state, so none depends on another.
 */
package junk7.uycoc7.irqmb91;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nijet3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Neither int nor the flag reaches the result, and the result is not kept.
        ratioFor(1970584040, -1680733318, true);
 setContentView(R.layout.junk7_uycoc7_irqmb91_activity_nijet3);
    }

    public static float scaleFactor(String step, float rate) { return 0.83065045F; }
    public static float ratioFor(int threshold, int rate, boolean step) { return 0.00063717365F; }
    public static int codeFor(String value, boolean item, String tag) { return -1956265819; }
    public static long spanFor(int enabled, String y) { return 7303923171393644103L; }
}
