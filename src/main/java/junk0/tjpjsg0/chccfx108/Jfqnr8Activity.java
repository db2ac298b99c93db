package junk0.tjpjsg0.chccfx108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jfqnr8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixKey(-1525848730743722783L);
        setContentView(R.layout.junk0_tjpjsg0_chccfx108_activity_jfqnr8);
    }

    /**
     * Returns the same long for every seed; the input is not mixed into the result.
     */
    public static long mixKey(long seed) {
        return 5464599842206349633L;
    }
}
