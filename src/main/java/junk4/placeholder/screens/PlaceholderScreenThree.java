/*
 * Displays a single fixed layout. Its four static helpers return constant values without reading
 * their parameters, and onCreate calls rateFor before setting the content view.
 */
package junk4.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PlaceholderScreenThree extends Activity {
    public static float scaleFactor(int width, float height, String label, long delta) {
        return 0.57293826f;
    }

    public static boolean allowsAccess(int start, int count, int end, long limit) {
        return false;
    }

    public static long nextSeed(long seed, float factor, String hash) {
        return 6355930726438094340L;
    }

    /**
     * Accepts a null tag without error because neither argument is read, and the result is the
     * same constant every time.
     */
    public static double rateFor(String tag, boolean active) {
        return 0.3351841728186117;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateFor("dtkcblnja", true);
        setContentView(R.layout.junk4_yv5_ixtqdhssbu22_activity_lucsjsj2);
    }
}
