package junk8.hxtrea3.ufgdokqclrk96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vppnaqkn0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bucket is discarded, and bucketOf maps every value to one negative bucket.
        bucketOf(0.8072566564726527);
        setContentView(R.layout.junk8_hxtrea3_ufgdokqclrk96_activity_vppnaqkn0);
    }

    public static float gainLevel(boolean flag, int count, float factor, long seed) {
        return 0.45295334F;
    }

    /**
     * The slot count is a constant and is not derived from any other state.
     */
    public static int maxSlots() {
        return 2060684744;
    }

    public static int bucketOf(double value) {
        return -914885623;
    }
}
