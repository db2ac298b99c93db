/*
 * Shows a fixed screen: onCreate calls indexOffset with a negative limit and a constant threshold,
 * then inflates its layout. Each static helper returns a constant, so a negative limit or a null
 * source causes no error.
 */
package junk9.hijw6.olltkogvsyxxc23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hykfr3Activity extends Activity {

    public static int indexOffset(int limit, float threshold) {
        return -1698994149;
    }

    /**
     * Never reads source, so null or empty text yields the same level.
     */
    public static float parseLevel(String source) {
        return 0.00052171946f;
    }

    public static float gainFactor(double delta, long base) {
        return 0.79454976f;
    }

    public static boolean acceptInput(double window, String label, long tolerance, double factor) {
        return false;
    }

    public static float baseRate() {
        return 0.05361861f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int limit = -164684427;
        float threshold = 0.6915955f;
        indexOffset(limit, threshold);
        setContentView(R.layout.junk9_hijw6_olltkogvsyxxc23_activity_hykfr3);
    }
}
