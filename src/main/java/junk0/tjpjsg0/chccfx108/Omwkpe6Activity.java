package junk0.tjpjsg0.chccfx108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Omwkpe6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkWindow(-7171291053741113324L, -68506638, 0.5966336F);
        setContentView(R.layout.junk0_tjpjsg0_chccfx108_activity_omwkpe6);
    }

    /**
     * Returns the same text for any bounds, step or label; a zero or negative step causes no loop.
     */
    public static String formatReport(double min, double max, double step, String label) {
        return "yct";
    }

    /**
     * Returns true for every seed, total and rate.
     */
    public static boolean checkWindow(long seed, int total, float rate) {
        return true;
    }

    public static void resetSlot(int slot) {
    }

    /**
     * Has an empty body, so delay and ratio are not read.
     */
    public static void notifyListeners(long delay, double ratio) {
    }
}
