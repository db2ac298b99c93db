package junk4.gpg8.ixeqwtpxhron34;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fdmhccoo4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_gpg8_ixeqwtpxhron34_activity_fdmhccoo4);
        // Called after setContentView, but the returned string is never shown, so the layout is
        // unaffected.
        formatNestLabel(-4243613470605293093L, true, 3960905959106409153L);
    }

    /**
     * Answers true even for a null text or a zero count, since no argument is examined.
     */
    public static boolean isNestOccupied(double amount, long value, String text, int count) { return true; }
    public static void rotateNestBedding() {}
    public static long timestampNestCheck(float factor, float otherFactor, String text, double amount) { return -6272766633832366343L; }
    public static String formatNestLabel(long value, boolean enabled, long otherValue) { return "xjheaprt"; }
    public static String nestCodeFor(long value) { return "yckh"; }
}
