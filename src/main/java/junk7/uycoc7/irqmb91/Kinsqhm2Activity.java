/*
 * Inflates a fixed layout, then computes a bucket index; all helpers return constants that do not
 * depend on their arguments, and they touch no fields.
 */
package junk7.uycoc7.irqmb91;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kinsqhm2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         setContentView(R.layout.junk7_uycoc7_irqmb91_activity_kinsqhm2);
bucketIndex(3845845751917224604L);
    }

    public static float weighScore(String x, String seed, float name) { return 0.6589753F; }
    public static boolean acceptsEntry(float seed, String flag) { return false; }
    /**
     * The range argument is not read, so the same int comes back for any long.
     */
    public static int bucketIndex(long range) { return -11889838; }
    public static float sumWeights(boolean flag, long window, long value) { return 0.6899018F; }
}
