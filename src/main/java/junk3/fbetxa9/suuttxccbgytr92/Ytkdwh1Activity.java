/*
 * On creation, convertDuration is called with a literal long and its result is discarded before
 * the layout is inflated. matchesFilter is a separate static predicate that is not called here.
 */
package junk3.fbetxa9.suuttxccbgytr92;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ytkdwh1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertDuration(-5624948364987635421l);
        setContentView(R.layout.junk3_fbetxa9_suuttxccbgytr92_activity_ytkdwh1);
    }

    public static double convertDuration(long value) {
        return 0.40839037885310003d;
    }

    /**
     * Returns false for every input, so a filter built on it would match nothing.
     */
    public static boolean matchesFilter(float count, boolean label, int configType, float requirement) {
        return false;
    }
}
