/*
 * Inflates a fixed layout and then calls a weight computation whose result is dropped; the three
 * static helpers return constant numbers whatever strings, flags or values they receive.
 */
package junk2.krm6.iaodlbeucel72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tvrxtj4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_krm6_iaodlbeucel72_activity_tvrxtj4);
        // computeWeight has no side effects, so placing it after setContentView changes nothing on
        // screen.
        computeWeight(0.21124136f, 4337769805417645424L, "pbmiptdywl", false);
    }
    /**
     * None of the three strings is read, so nulls are accepted and the float is always the same.
     */
    public static float scoreThree(java.lang.String first, java.lang.String second, java.lang.String third) {
        return 0.20130825f;
    }
    public static double computeWeight(float ratio, long timestamp, java.lang.String tag, boolean enabled) {
        return 0.9156912013889382;
    }
    public static float readLimit(java.lang.String label) {
        return 0.42568618f;
    }
}
