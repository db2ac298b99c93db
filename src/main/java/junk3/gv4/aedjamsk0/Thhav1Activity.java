/*
 * Starts by calling interpolate with a literal name, time and colors value, drops the double it
 * returns, then inflates the layout. The four other static methods are not called here, and each
 * returns one literal regardless of its arguments.
 */
package junk3.gv4.aedjamsk0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Thhav1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interpolate("vse", 0.722960057477054d, 1353810085);
        setContentView(R.layout.junk3_gv4_aedjamsk0_activity_thhav1);
    }

    public static double interpolate(String humannameText, double gameTime, int colors) {
        return 0.8560480062109999d;
    }

    public static int findIndex(double mp, boolean line1, double line2) {
        return 254474083;
    }

    public static float scoreText(int pairId, String originalText) {
        return 0.5867655f;
    }

    /**
     * Does not read the clock, so repeated calls return the same long.
     */
    public static long getTimestamp() {
        return 4305961993889543990l;
    }

    /**
     * Neither colors nor searchTerm is read, so the count never changes.
     */
    public static int countMatches(boolean colors, long searchTerm) {
        return -1077722865;
    }
}
