/*
 * Shows one screen; onCreate calls mixSeed with a fixed seed, label and flag before inflating the
 * layout. Each helper returns a fixed value: mixSeed ignores seed, label and flag, and
 * countRetries ignores time.
 */
package junk9.raan9.ggqpblivvn15;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wgjxnbhpf7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed((4018568068314067736L), "wmwju", false);
        setContentView(R.layout.junk9_raan9_ggqpblivvn15_activity_wgjxnbhpf7);
    }
    public static int countRetries(long time) {
        return ((2119314588));
    }
    public static int readRevision() {
        return ((1532086187));
    }
    public static long mixSeed(long seed, String label, boolean d) {
        return ((2357719994320181147L));
    }
}
