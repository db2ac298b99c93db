package junk0.tjpjsg0.chccfx108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fuendrxk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashSeed("ypg", 198259454);
        setContentView(R.layout.junk0_tjpjsg0_chccfx108_activity_fuendrxk5);
    }

    /**
     * Returns one fixed value whatever factor, total, strict and seed hold.
     */
    public static double estimateLoad(float factor, long total, boolean strict, long seed) {
        return 0.42945347892876573;
    }

    /**
     * Returns one fixed long for any text and len, so a null text yields the same value.
     */
    public static long hashSeed(String text, int len) {
        return 4912698706787026669L;
    }
}
