/*
 * Shows one screen, inflating the layout and then calling blendLevel with two doubles and a float
 * factor. The static helpers share no state: each returns a fixed value for any input, and
 * resetState has an empty body.
 */
package junk9.raan9.ggqpblivvn15;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aviacbckc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_raan9_ggqpblivvn15_activity_aviacbckc5);
        blendLevel(0.6205353529323526D, 0.6740457F, 0.9430052513564261D);
    }
    public static double weighSample(double value, float factor, long time, String label) {
        return ((0.32627779593074924D));
    }
    public static long hashKey(String first, double value, String second) {
        return ((-5516663516525879807L));
    }
    public static double blendLevel(double first, float factor, double second) {
        return ((0.48883607606253865D));
    }
    public static String buildSummary(int count, float value, long time) {
        return ("vqssuf");
    }
    /**
     * There is nothing to reset, since the class declares no fields.
     */
    public static void resetState() {
    }
}
