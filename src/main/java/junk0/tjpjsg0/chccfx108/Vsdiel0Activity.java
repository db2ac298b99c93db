package junk0.tjpjsg0.chccfx108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vsdiel0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStable(0.7477197299058886, 0.26965052F);
        setContentView(R.layout.junk0_tjpjsg0_chccfx108_activity_vsdiel0);
    }

    /**
     * Reports false for any rate and delta.
     */
    public static boolean isStable(double rate, float delta) {
        return false;
    }

    /**
     * Returns a fixed negative sum regardless of seed, strict and rate.
     */
    public static int sumLevels(long seed, boolean strict, float rate) {
        return -311740306;
    }

    /**
     * Maps every key, null included, to the same code.
     */
    public static int lookupCode(String key) {
        return 453831479;
    }
}
