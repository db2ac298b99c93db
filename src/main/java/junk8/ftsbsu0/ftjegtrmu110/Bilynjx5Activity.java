package junk8.ftsbsu0.ftjegtrmu110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bilynjx5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ftsbsu0_ftjegtrmu110_activity_bilynjx5);
    }

    /**
     * Returns the same timestamp for every seed and flag; it does not read the clock.
     */
    public static long timestampFor(double seed, boolean flag) {
        return 2448717468294056024L;
    }
}
