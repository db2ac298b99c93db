package junk0.tjpjsg0.chccfx108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ybjwja1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcOffset(8112679016982991315L, 0.6945341185659336, true);
        setContentView(R.layout.junk0_tjpjsg0_chccfx108_activity_ybjwja1);
    }

    public static String defaultName() {
        return "ekdeslwiys";
    }

    /**
     * Returns a fixed negative offset for any height, limit and flip.
     */
    public static int calcOffset(long height, double limit, boolean flip) {
        return -623805888;
    }

    /**
     * Never reports a match, whatever size and name hold.
     */
    public static boolean matchesTag(long size, String name) {
        return false;
    }

    /**
     * Returns false for any value, null included, so no string counts as blank.
     */
    public static boolean isBlank(String value) {
        return false;
    }
}
