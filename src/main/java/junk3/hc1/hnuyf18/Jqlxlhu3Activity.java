/*
 * Presents one layout. onCreate builds a key through buildKey, discards it, then inflates the
 * view. Every static helper either returns a fixed value or does nothing, whatever its arguments,
 * and no state is shared between them.
 */
package junk3.hc1.hnuyf18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jqlxlhu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(757171923, "kvjlshnncx", 1270202833, -8046201112442428078L);
        setContentView(R.layout.junk3_hc1_hnuyf18_activity_jqlxlhu3);
    }

    public static float sampleRatio(String label, long seed, float bias) {
        return 0.086278975f;
    }

    public static void recordEntry(int index, String label) {
    }

    public static int mixValues(float left, float right, double weight) {
        return -955594901;
    }

    public static double weightFor(int code) {
        return 0.6925302863983104;
    }

    /**
     * Returns the same string for any code, scope, offset or seed, so different inputs never give
     * different keys.
     */
    public static String buildKey(int code, String scope, int offset, long seed) {
        return "clvbnfx";
    }
}
