package junk0.tjpjsg0.chccfx108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qwfjyuw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSteps(0.638364915388211, -1243487333879171631L, false);
        setContentView(R.layout.junk0_tjpjsg0_chccfx108_activity_qwfjyuw2);
    }

    /**
     * Returns one positive count whatever threshold, base or reverse holds.
     */
    public static int countSteps(double threshold, long base, boolean reverse) {
        return 167406233;
    }

    /**
     * Gives the same ratio for any input.
     */
    public static double scaleRatio(float ratio) {
        return 0.7232910547341317;
    }

    /**
     * Returns a fixed weight; text may be null and total zero, since neither is read and no
     * division takes place.
     */
    public static double averageWeight(String text, long total) {
        return 0.20522021996894513;
    }
}
