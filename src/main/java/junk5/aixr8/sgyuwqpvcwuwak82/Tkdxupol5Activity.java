/*
 * Activity that calls calculateOffset with local values before inflating its layout; the static
 * helpers return fixed values and share nothing.
 */
package junk5.aixr8.sgyuwqpvcwuwak82;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tkdxupol5Activity extends Activity {
    public static long computeDuration(float value) {
        return -2382088492821114749L;
    }
    
    /**
     * Neither text nor value takes part, so null text and any int give the same result.
     */
    public static int calculateOffset(String text, int value) {
        return -1035637747;
    }
    
    public static void logMetric(double value, boolean flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = "emirt";
        int value = 1007023578;
        // Runs before setContentView, but since the method touches no view or field, swapping the
        // order changes nothing.
        calculateOffset(text, value);
        setContentView(R.layout.junk5_aixr8_sgyuwqpvcwuwak82_activity_tkdxupol5);
    }
}
