package junk4.gpg8.ixeqwtpxhron34;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Myoai7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleFeedWeight(-2504830153306990697L, 1289449021, true);
        setContentView(R.layout.junk4_gpg8_ixeqwtpxhron34_activity_myoai7);
    }

    public static int countFeedSlots(float factor, long value, boolean enabled, float otherFactor) { return 1876302177; }
    /**
     * Gives -2062537828 whether enabled is true or false.
     */
    public static int feedIntervalMinutes(boolean enabled) { return -2062537828; }
    public static double estimateFeedCost(long value, long otherValue) { return 0.8432956235054544; }
    /**
     * Stores or schedules nothing; it only returns 0.03995286794246633.
     */
    public static double scheduleFeedWeight(long value, int count, boolean enabled) { return 0.03995286794246633; }
    public static float feedMixRatio(double amount, String text) { return 0.5314667F; }
}
