/*
 * Defines an activity that sets its layout and then calls getCapacity in onCreate. The other
 * static helpers return fixed numbers, and applyDelta does nothing with the four values passed to
 * it.
 */
package junk4.aj7.qnhrtsmbsmr40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Noghw2Activity extends Activity {
    public static long getCapacity() {
        return 51276414604054151L;
    }
    public static void applyDelta(float rate, long delta, float extra, double limit) {
    }
    /**
     * The same long comes back for every limit, NaN and infinity included.
     */
    public static long computeInterval(float limit) {
        return 5723093883443944524L;
    }
    public static double computeFactor(float extra, boolean threshold, float capacity, double ratio) {
        return 0.2638720821140623;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_aj7_qnhrtsmbsmr40_activity_noghw2);
        getCapacity();
    }
}
