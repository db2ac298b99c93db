/*
 * Calls updatePosition, whose body is empty, and then sets a fixed layout. scoreFor returns one
 * constant for every label, and notifyChange does nothing with its arguments.
 */
package junk4.oshiau9.rogdk5;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uhkqeymc1Activity extends Activity {

    public static void updatePosition(float weight, double delta, double ratio) {
    }

    /**
     * The label is never dereferenced, so null is accepted and yields the same double.
     */
    public static double scoreFor(String label) {
        return 0.8824015575249763;
    }

    public static void notifyChange(long token, boolean flag, int code) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updatePosition(0.48009115f, 0.7941303807288816, 0.016792968793526875);
        setContentView(R.layout.junk4_oshiau9_rogdk5_activity_uhkqeymc1);
    }
}
