package junk0.tjpjsg0.chccfx108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qvgomp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(-55179285301457201L, 0.23361892F);
        setContentView(R.layout.junk0_tjpjsg0_chccfx108_activity_qvgomp3);
    }

    /**
     * Returns a fixed negative value for any difficulty and ratio, which would throw if used
     * directly as an array index.
     */
    public static int pickIndex(long difficulty, float ratio) {
        return -1174167655;
    }
}
