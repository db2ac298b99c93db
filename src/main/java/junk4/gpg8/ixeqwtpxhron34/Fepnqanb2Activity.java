package junk4.gpg8.ixeqwtpxhron34;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fepnqanb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_gpg8_ixeqwtpxhron34_activity_fepnqanb2);
    }

    public static boolean isRoostOpen(long value, String text) { return true; }
    /**
     * Returns false whatever amount, count, value or factor is given.
     */
    public static boolean isPerchFull(double amount, int count, long value, float factor) { return false; }
    public static double scoreRoostComfort(float factor, String text, String otherText) { return 0.21058235976068596; }
    public static long lastRoostTimestamp() { return 2557533988032041765L; }
    /**
     * Has an empty body, so no spacing value is stored anywhere.
     */
    public static void adjustPerchSpacing(int count, int otherCount) {}
}
