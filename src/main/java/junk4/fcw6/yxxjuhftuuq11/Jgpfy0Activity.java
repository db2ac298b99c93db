/*
 * Shows a single layout screen and, once the layout is set, calls one helper and discards its
 * result. Every static helper in the class ignores its arguments and either does nothing or
 * returns a fixed constant, so no state is shared.
 */
package junk4.fcw6.yxxjuhftuuq11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jgpfy0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_fcw6_yxxjuhftuuq11_activity_jgpfy0);
        // measureWaterLevel returns 0.6883465954255885 whatever it is passed, and the result is
        // dropped here, so this call has no visible effect on the screen.
        measureWaterLevel(0.4115954F, 0.9180133089263911, 0.317015F);
    }

    public static void recordFeedEvent(String text, long value, int count, double amount) {}
    public static long calculateEggCount(int count, int otherCount, float factor, float otherFactor) { return -125960360585254524L; }
    public static void resetCoop() {}
    public static double estimateFeedRatio(int count, float factor, int otherCount) { return 0.659347624464289; }
    public static double measureWaterLevel(float factor, double amount, float otherFactor) { return 0.6883465954255885; }
}
