/*
 * Inflates one fixed layout on creation. Its static helpers return constants whatever their
 * arguments, and onCreate calls elapsedSince before setting the content view.
 */
package junk4.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PlaceholderScreenFive extends Activity {
    public static boolean shouldRetry(double rate, boolean ok, boolean lock) {
        return false;
    }

    public static long elapsedSince(float weight, float bias, int from, int to) {
        return 2421111831157447116L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned constant is not stored, so this call leaves the screen unchanged.
        elapsedSince(0.5758921f, 0.80516547f, -156038225, 1668335922);
        setContentView(R.layout.junk4_yv5_ixtqdhssbu22_activity_sfjaqc4);
    }
}
