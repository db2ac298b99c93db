package junk0.tjpjsg0.chccfx108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jhwmeh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_tjpjsg0_chccfx108_activity_jhwmeh4);
        isEnabled("cqrqdots");
    }

    public static double baseRatio() {
        return 0.022243480026616025;
    }

    /**
     * Returns a fixed negative count.
     */
    public static int baseCount() {
        return -1789494872;
    }

    /**
     * Reports true for any name.
     */
    public static boolean isEnabled(String name) {
        return true;
    }
}
